/*
 * Gathers stateless static helpers: name lookups for audio format, recorder state, camera state
 * and overflow strategy codes; checks that throw ClassCastException, NullPointerException or
 * IllegalArgumentException; exception logging through three loggers; string building shortcuts;
 * two float formulas; and small map and list accessors.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.util.Preconditions;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;

public abstract class HelperUtils {

    /**
     * Passes only for null; any object throws ClassCastException.
     */
    public static void requireNull(Object obj) {
        if (obj != null) throw new ClassCastException();
    }

    /**
     * Unknown codes reach throw null, which raises NullPointerException, and the same holds for
     * each lookup below that ends in throw null.
     */
    public static String audioFormatName(int type) {
        switch (type) {
            case 1: return "MP3";
            case 2: return "WAV";
            case 3: return "PCM";
            default: throw null;
        }
    }

    public static String recorderStateName(int state) {
        switch (state) {
            case 1: return "IDLE";
            case 2: return "RECORDING";
            case 3: return "PAUSE";
            case 4: return "STOP";
            case 5: return "FINISH";
            default: throw null;
        }
    }

    public static String cameraStateName(int state) {
        switch (state) {
            case 1: return "INITIALIZED";
            case 2: return "PENDING_OPEN";
            case 3: return "OPENING";
            case 4: return "OPENED";
            case 5: return "CONFIGURED";
            case 6: return "CLOSING";
            case 7: return "REOPENING";
            case 8: return "RELEASING";
            case 9: return "RELEASED";
            default: throw null;
        }
    }

    /**
     * Unlike the throwing lookups, this one and the two below return the literal text "null" for
     * unknown codes, not a null reference.
     */
    public static String overflowStrategyName(int type) {
        switch (type) {
            case 1: return "SUSPEND";
            case 2: return "DROP_OLDEST";
            case 3: return "DROP_LATEST";
            default: return "null";
        }
    }

    public static String audioFormatNameOrNull(int type) {
        switch (type) {
            case 1: return "MP3";
            case 2: return "WAV";
            case 3: return "PCM";
            default: return "null";
        }
    }

    public static String cameraStateNameOrNull(int state) {
        switch (state) {
            case 1: return "INITIALIZED";
            case 2: return "PENDING_OPEN";
            case 3: return "OPENING";
            case 4: return "OPENED";
            case 5: return "CONFIGURED";
            case 6: return "CLOSING";
            case 7: return "REOPENING";
            case 8: return "RELEASING";
            case 9: return "RELEASED";
            default: return "null";
        }
    }

    public static int mapEncoderProfile(int type) {
        switch (type) {
            case 1: return 1;
            case 2: return 3;
            case 3: return 25;
            default: throw null;
        }
    }

    public static String fileExtension(int type) {
        switch (type) {
            case 1: return ".mp3";
            case 2: return ".wav";
            case 3: return ".pcm";
            default: throw null;
        }
    }

    /**
     * Shifts each code down by one, so 3 gives 2L.
     */
    public static long mapSampleDuration(int type) {
        switch (type) {
            case 1: return 0L;
            case 2: return 1L;
            case 3: return 2L;
            case 4: return 3L;
            case 5: return 4L;
            default: throw null;
        }
    }

    /**
     * The first call's result is used only for the null check done by getClass. The lookup itself
     * runs against otherContext: the int meta-data value under key in pkg's manifest, 0 when the
     * package is unknown.
     */
    public static int queryStatus(Context context, Context otherContext, String pkg, String key) {
        context.getPackageManager().getClass();
        try {
            android.os.Bundle metaData = otherContext.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA).metaData;
            // A package without meta-data gives 0, and a missing key also gives 0 through
            // Bundle.getInt's default.
            return metaData == null ? 0 : metaData.getInt(key);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Zero is the failing value, reported as NullPointerException through Intrinsics.throwJavaNpe.
     */
    public static void checkNotZero(int value) {
        if (value == 0) {
            Intrinsics.throwJavaNpe();
        }
    }

    /**
     * Each value must be zero or more; checking stops at the first negative one, which throws
     * IllegalArgumentException.
     */
    public static void validateAll(int a, int b, int c, int d, int e) {
        Preconditions.checkArgumentNonnegative(a);
        Preconditions.checkArgumentNonnegative(b);
        Preconditions.checkArgumentNonnegative(c);
        Preconditions.checkArgumentNonnegative(d);
        Preconditions.checkArgumentNonnegative(e);
    }

    public static void checkNotZeroMessage(int value, String message) {
        if (value == 0) {
            // The message becomes the exception text.
            Intrinsics.throwJavaNpe(message);
        }
    }

    /**
     * The message is appended to the caller's builder, changing it in place, and the whole builder
     * text is logged at error level. The two variants below differ only in the logger they use.
     */
    public static void logException(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }

    /**
     * Throws for every argument, null included.
     */
    public static void castFail(Object obj) {
        throw new ClassCastException();
    }

    public static void requireNullElement(CoroutineContext.Element element) {
        if (element != null) throw new ClassCastException();
    }

    public static void logJsonException(JSONException e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        DebugLogger.e(tag, sb.toString());
    }

    public static void logExceptionVivo(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        android.util.Log.e(tag, sb.toString());
    }

    /**
     * Appends in place and returns the whole text, so a builder holding "x=" with 5 and ';' gives
     * "x=5;".
     */
    public static String appendIntChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * The suffix argument is written first, so (7, "id") yields "id7".
     */
    public static String concatIntString(int value, String suffix) {
        return new StringBuilder(suffix).append(value).toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String getTrimmedText(AppCompatEditText editText) {
        return StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString();
    }

    public static String concatUri(String prefix, Uri uri) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Returns the builder itself so callers can keep appending, with value placed between a and b.
     */
    public static StringBuilder newBuilderIntStrings(int value, String a, String b) {
        return new StringBuilder(a).append(value).append(b);
    }

    public static StringBuilder newBuilderStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilder5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Solves x*y + coeff*r = z for r: x=2, y=3, z=10, coeff=2 gives (10-6)/2 = 2. A coeff of 0
     * gives infinity, or NaN when z equals x*y.
     */
    public static float solveLinearTerm(float x, float y, float z, float coeff) {
        return (z - x * y) / coeff;
    }

    /**
     * Multiplies where solveLinearTerm divides, so the same inputs 2, 3, 10, 2 give (10-6)*2 = 8.
     */
    public static float mulAdd(float x, float y, float z, float coeff) {
        return (z - x * y) * coeff;
    }

    /**
     * Keys are boxed to Integer; when k1 equals k2 the second put replaces v1.
     */
    public static void putPair(int k1, HashMap map, String v1, int k2, String v2) {
        map.put(k1, v1);
        map.put(k2, v2);
    }

    /**
     * Counts from the end with 1 as the last element, so index 1 on a list of 4 reads position 3.
     * An index of 0 or one above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList list) {
        return list.get(list.size() - index);
    }
}
