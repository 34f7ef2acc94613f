/*
 * Static helpers for several unrelated jobs, so most methods stand alone. Where they connect,
 * parseDateTime scans its input with findTokenEnd, countCombinations sums binomial counts, and
 * addSaturated and consumeRequested share an AtomicLong convention in which Long.MAX_VALUE means
 * unbounded. The icon methods tint and set up a CheckableImageButton from its own drawable state
 * and its TextInputLayout's, while the LayoutNode methods walk a node tree depth first.
 * startAllOrRollback, cancelAll and combineFutures each work over a list of H_2 steps.
 * collectLeafNodes writes the static ZOrderEntry.sortMode, which stays set after it returns.
 */
package app.media.compat;

import app.async.ResultFuture;
import app.collections.ArrayBackedList;
import app.common.CollectionUtil;
import app.compose2.LayoutNode;
import app.compose2.Owner;
import app.crypto.KeyDerivation;
import app.dates.DateFormats;
import app.drawing.DrawableWrapHelper;
import app.futures.FutureBuilder;
import app.internal.Intrinsics;
import app.nodes.NodeLookup;
import app.panes.Pane;
import app.panes.ZOrderEntry;
import app.res.Resolver;
import app.strings.StringConcat;
import app.tint.TintHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.ImageView;

import androidx.camera.core.impl.G_2;
import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.J_2;
import androidx.core.content.FileProvider;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public abstract class CompatUtils {
    public static Method reflectMethod;

    /**
     * Collects each step's c() result, passed through e_2.e, into a list in step order, then hands
     * that list and both executors to a J_2 that FutureBuilder turns into the returned future.
     */
    public static ResultFuture combineFutures(List<? extends H_2> steps, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        ArrayList arrayList = new ArrayList();
        Iterator it = steps.iterator();
        while (it.hasNext()) {
            arrayList.add(androidx.camera.core.impl.utils.futures.e_2.e(((H_2) it.next()).c()));
        }
        return FutureBuilder.createFuture(new J_2(arrayList, scheduledExecutorService, executor));
    }

    /**
     * Finds the lowest set bit by halving: each test checks whether the low 32, 16, 8 or 4 bits
     * are all zero, shifts them away and records the count with OR, which adds here because the
     * recorded bits never overlap. Example: 1L << 40 has a zero low word (32, shift), a nonzero
     * low 16 bits, a zero low byte (32 | 8 = 40, shift), leaving 1, so 40.
     */
    public static final int countTrailingZeros(long j) {
        int i;
        if ((j & 4294967295L) == 0) {
            j >>= 32;
            i = 32;
        } else {
            i = 0;
        }
        if ((65535 & j) == 0) {
            j >>= 16;
            i |= 16;
        }
        if ((j & 255) == 0) {
            j >>= 8;
            i |= 8;
        }
        if ((j & 15) == 0) {
            j >>= 4;
            i |= 4;
        }
        // Bits 1 to 3 give the last offset; a low nibble of all zeros here can only come from an
        // input of 0, which is reported as -1.
        if ((j & 1) == 0) {
            if ((j & 2) != 0) {
                i |= 1;
            } else if ((j & 4) != 0) {
                i |= 2;
            } else if ((8 & j) != 0) {
                i |= 3;
            } else {
                i = -1;
            }
        }
        return i;
    }

    /**
     * Adds j in a compare-and-set retry loop, so concurrent callers do not lose updates. A sum
     * below zero, as from overflow, is stored as Long.MAX_VALUE, and a counter already at
     * Long.MAX_VALUE is left unchanged. Example: Long.MAX_VALUE - 5 plus 10 wraps negative, so
     * Long.MAX_VALUE is stored.
     */
    public static void addSaturated(AtomicLong atomicLong, long j) {
        long j2;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return;
            }
        } while (!atomicLong.compareAndSet(j2, j2 + j >= 0 ? j2 + j : Long.MAX_VALUE));
    }

    /**
     * A stateful tint list is reduced to the one color for the combined states of the layout and
     * the button, so the icon follows the layout's state as well as its own.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // The wrapped drawable is mutated so that tinting it does not change other drawables
            // sharing the same state.
            drawable = DrawableWrapHelper.wrap(drawable).mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                TintHelper.setTint(drawable, colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                // Layout states come first and the button's states are appended after them;
                // getColorForState falls back to the list's default color when nothing matches.
                int[] iArrCopyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, iArrCopyOf, drawableState.length, drawableState2.length);
                TintHelper.setTint(drawable, ColorStateList.valueOf(colorStateList.getColorForState(iArrCopyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                TintHelper.setTintMode(drawable, mode);
            }
        }
        // The button is updated only when wrapping or mutating produced a different object; a null
        // drawable leaves the button as it is.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * For a non-null activity, returns false once it is finishing or destroyed and true otherwise.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity instanceof Activity) {
            return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
        }
        if (!(activity instanceof ContextWrapper) || !(activity.getBaseContext() instanceof Activity)) {
            return true;
        }
        Activity activity2 = (Activity) activity.getBaseContext();
        return (activity2 == null || activity2.isFinishing() || activity2.isDestroyed()) ? false : true;
    }

    /**
     * Binary search over an array sorted ascending. Returns the index of a match, or -(insertion
     * point + 1) when absent, so a miss is negative even at insertion point 0. Example: searching
     * 4 in [1, 3, 5] narrows to low 2, high 1 and returns -3. With duplicate values, any matching
     * index may be returned.
     */
    public static final int binarySearchIndex(int i, int[] iArr) {
        int i2;
        int length = iArr.length - 1;
        int i3 = 0;
        while (true) {
            if (i3 > length) {
                i2 = i3 + 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even when i3 + length overflows int.
            int i4 = (i3 + length) >>> 1;
            int i5 = iArr[i4];
            if (i > i5) {
                i3 = i4 + 1;
            } else {
                if (i >= i5) {
                    return i4;
                }
                length = i4 - 1;
            }
        }
        return -i2;
    }

    /**
     * Computes C(i, i2) by multiplying i downward while dividing by 1, 2, and so on; after each
     * step the running value is itself a binomial coefficient, so every division is exact.
     * Intermediate products must fit in an int. Example: binomial(5, 2) multiplies 5 and 4 while
     * dividing by 1 and 2, giving 10.
     */
    public static int binomial(int i, int i2) {
        int i4 = i - i2;
        // keep the larger factor in i2 and the smaller one in i4
        if (i4 > i2) {
            int larger = i4;
            i4 = i2;
            i2 = larger;
        }
        int result = 1;
        int i3 = 1;
        while (i > i2) {
            result *= i;
            if (i3 <= i4) {
                result /= i3;
                i3++;
            }
            i--;
        }
        while (i3 <= i4) {
            result /= i3;
            i3++;
        }
        return result;
    }

    /**
     * Maps a stored integer to a scale type; 4 and every value outside 0 to 6 give CENTER, and no
     * value yields MATRIX.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    /**
     * Builds a VIEW intent that opens the APK with the package-archive MIME type, with str as the
     * FileProvider authority. 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent be
     * started from a context that is not an Activity.
     */
    public static Intent createInstallIntent(Context context, String str, File file) {
        Uri uriFromFile;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "apk");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(268435456);
        intent.addCategory("android.intent.category.DEFAULT");
        // From API 24 a file URI passed to another app throws FileUriExposedException, so a
        // content URI from FileProvider is used, and flag 1 (FLAG_GRANT_READ_URI_PERMISSION) lets
        // the receiving app read it.
        if (Build.VERSION.SDK_INT >= 24) {
            uriFromFile = FileProvider.getUriForFile(context, str, file);
            Intrinsics.checkNotNullExpressionValue(uriFromFile, "getUriForFile(context, authorities, apk)");
            intent.addFlags(1);
        } else {
            uriFromFile = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(apk)");
        }
        intent.setDataAndType(uriFromFile, "application/vnd.android.package-archive");
        return intent;
    }

    // Returns the first index in [i, i2) whose character is a date token character (z false) or a delimiter (z true).
    public static int findTokenEnd(int i, int i2, boolean z, String charSequence) {
        while (i < i2) {
            char cCharAt = charSequence.charAt(i);
            // Token characters are ASCII digits and letters, ':', every character at 127 or above,
            // and control characters other than tab; space, tab and other ASCII punctuation are
            // delimiters. Comparing with !z picks which class ends the scan, and i2 is returned
            // when none is found.
            if (((cCharAt < ' ' && cCharAt != '\t') || cCharAt >= 127 || ('0' <= cCharAt && cCharAt < ':') || (('a' <= cCharAt && cCharAt < '{') || ('A' <= cCharAt && cCharAt < '[') || cCharAt == ':')) == (!z)) {
                return i;
            }
            i++;
        }
        return i2;
    }

    /**
     * Steps are visited in list order; if one b() call throws, the later steps are not reached.
     */
    public static void cancelAll(List<? extends H_2> stepsToRollback) {
        for (H_2 step : stepsToRollback) {
            step.b();
        }
    }

    /**
     * XORs three keys into one secret and derives a key of length bytes from it and the seed
     * through KeyDerivation.derive, whose last argument follows shouldUseSha256.
     */
    public static byte[] deriveKey(String aKey, String bKey, String cKey, byte[] seed, int length, boolean shouldUseSha256) {
        byte[] buf1 = androidx.camera.core.impl.utils.r_2.w(aKey);
        byte[] buf2 = androidx.camera.core.impl.utils.r_2.w(bKey);
        byte[] buf3 = androidx.camera.core.impl.utils.r_2.w(cKey);

        final int size1 = buf1.length;
        final int size2 = buf2.length;
        final int size3 = buf3.length;

        // Only the first shortestSize bytes of each key are combined, so extra bytes in longer
        // keys are ignored. Example: keys of 20, 16 and 32 bytes give a 16-element secret.
        int shortestSize = size1;
        if (size2 < shortestSize) {
            shortestSize = size2;
        }
        if (size3 < shortestSize) {
            shortestSize = size3;
        }

        // Both the shortest key and the seed must be at least 16 bytes, or
        // IllegalArgumentException is thrown before any derivation.
        boolean isValidKey = shortestSize >= 16;
        if (!isValidKey | !(seed.length >= 16))
            throw new IllegalArgumentException("key length must be more than 128bit.");

        char[] merged = new char[shortestSize];
        for (int i = 0; i < shortestSize; i++) {
            // Each XOR works on ints sign-extended from bytes, so a negative result becomes a char
            // near 0xFFFF rather than one in 0x00 to 0xFF; any change here alters every derived
            // key.
            merged[i] = (char) (buf1[i] ^ buf2[i] ^ buf3[i]);
        }

        byte[] derived;
        if (!shouldUseSha256) {
            androidx.camera.core.impl.utils.executor.h_2.d("BaseKeyUtil", "exportRootKey: sha1");
            // length is given in bytes and passed on as a bit count, so 32 becomes 256.
            derived = KeyDerivation.derive(merged, seed, length * 8, false);
        } else {
            androidx.camera.core.impl.utils.executor.h_2.d("BaseKeyUtil", "exportRootKey: sha256");
            // Below API 26 the SHA-256 path returns an empty array instead of throwing, so callers
            // must check for length 0.
            if (Build.VERSION.SDK_INT < 26) {
                androidx.camera.core.impl.utils.executor.h_2.b("PBKDF2", "system version not high than 26");
                derived = new byte[0];
            } else {
                derived = KeyDerivation.derive(merged, seed, length * 8, true);
            }
        }

        return derived;
    }

    /**
     * Depth-first pre-order search: the node itself is tested first, then each child subtree in
     * child order, and the first match is returned. Null means no node in the tree matched.
     * Recursion depth equals tree depth.
     */
    public static final LayoutNode findDescendant(LayoutNode layoutNode, Function1<? super LayoutNode, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(layoutNode, "<this>");
        if (((Boolean) predicate.invoke(layoutNode)).booleanValue()) {
            return layoutNode;
        }
        ArrayBackedList arrayBackedList = layoutNode.children();
        int i = 0;
        // An empty child list returns null here, because the do-while below would otherwise read
        // index 0.
        int i2 = arrayBackedList.buffer.size - 1;
        if (i2 < 0) {
            return null;
        }
        do {
            int i3 = i + 1;
            LayoutNode descendant = findDescendant((LayoutNode) arrayBackedList.get(i), predicate);
            if (descendant != null) {
                return descendant;
            }
            i = i3;
        } while (i <= i2);
        return null;
    }

    /**
     * Appends to list, in sorted child order and depth first, the Pane of each visible descendant
     * that has one. Descent stops at a node with a Pane, and an invisible node hides its whole
     * subtree.
     */
    public static final void collectLeafNodes(LayoutNode layoutNode, List<Pane> list) {
        Intrinsics.checkNotNullParameter(layoutNode, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        if (layoutNode.isVisible()) {
            List lC0 = new ArrayList();
            ArrayBackedList arrayBackedList = layoutNode.children();
            int i = arrayBackedList.buffer.size - 1;
            if (i >= 0) {
                for (int i2 = 0; i2 <= i; i2++) {
                    LayoutNode layoutNode2 = (LayoutNode) arrayBackedList.get(i2);
                    if (layoutNode2.isVisible()) {
                        // Invisible children are dropped before sorting, so they reach neither the
                        // list nor the recursion.
                        lC0.add(new ZOrderEntry(layoutNode, layoutNode2));
                    }
                }
            }
            // sort with the first mode, falling back to the second if the comparison is rejected
            ArrayList sorted;
            try {
                // sortMode is static and is not reset afterwards, so the mode last chosen here
                // stays in effect for any code that reads it later.
                ZOrderEntry.sortMode = 1;
                sorted = kotlin.collections.m_2.c0(lC0);
                kotlin.collections.r_2.J(sorted);
            } catch (IllegalArgumentException e2) {
                ZOrderEntry.sortMode = 2;
                sorted = kotlin.collections.m_2.c0(lC0);
                kotlin.collections.r_2.J(sorted);
            }
            ArrayList arrayList = new ArrayList(sorted.size());
            int size = sorted.size() - 1;
            if (size >= 0) {
                for (int i3 = 0; i3 <= size; i3++) {
                    arrayList.add(((ZOrderEntry) sorted.get(i3)).node);
                }
            }
            int size2 = arrayList.size() - 1;
            if (size2 >= 0) {
                for (int i4 = 0; i4 <= size2; i4++) {
                    LayoutNode layoutNode3 = (LayoutNode) arrayList.get(i4);
                    // A child with a Pane is added and not searched further; a child without one
                    // is searched recursively, so panes nested under another pane are not
                    // collected.
                    Pane lookupPane = NodeLookup.lookupPane(layoutNode3);
                    if (lookupPane != null) {
                        list.add(lookupPane);
                    } else {
                        collectLeafNodes(layoutNode3, list);
                    }
                }
            }
        }
    }

    /**
     * Resolution order is the owner from NodeLookup.lookupOwner, then the node's Pane, then the
     * node's own owner field.
     */
    public static final Owner resolveOwner(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "<this>");
        Owner ownerLookupOwner = NodeLookup.lookupOwner(layoutNode);
        if (ownerLookupOwner == null && (ownerLookupOwner = NodeLookup.lookupPane(layoutNode)) == null) {
            ownerLookupOwner = layoutNode.owner;
        }
        return ownerLookupOwner;
    }

    /**
     * Below API 31 this returns 0 without touching the effect.
     */
    public static float getPullDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31
                ? androidx.core.widget.f.b(edgeEffect) : 0;
    }

    public static final Drawable getDrawableOrThrow(int i, Context context) {
        Drawable drawable = com.xiaomi.mipush.sdk.i_2.m(context, i);
        if (drawable != null) {
            return drawable;
        }
        // A null drawable for resource i becomes an IllegalStateException whose message carries
        // the id.
        throw new IllegalStateException(StringConcat.concat(i, "Invalid resource ID: ").toString());
    }

    public static int getFallbackInt(int i, Context context, Resolver resolver) {
        return 0;
    }

    /**
     * Ranks iArr among ordered sequences of the same length and total by counting the sequences
     * that match it up to some position and hold a smaller value there. binomial(m - 1, k - 1) is
     * the number of ways to write m as k positive parts. Example with i large and z false: [1, 2]
     * ranks 0 and [2, 1] ranks 1 among the splits of 3 into two parts.
     */
    public static int countCombinations(int i, boolean z, int[] iArr) {
        int iBinomial = 0;
        int sumOfInt = 0;
        for (int classSize : iArr) {
            sumOfInt += classSize;
        }
        int size = iArr.length;
        int i2 = size - 1;
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            // i3 marks positions holding 1. Bit i4 is set for candidate value 1 and cleared after
            // it, and it stays set when the actual value is 1, so i3 is 0 only when neither an
            // earlier part nor the candidate is 1.
            int i5 = 1 << i4;
            i3 |= i5;
            int i6 = 1;
            while (i6 < iArr[i4]) {
                // i7 is what the remaining i9 = size - i4 - 1 positions must sum to after
                // candidate i6 is placed here; binomial(i7 - 1, i8 - 2) counts those completions.
                int i7 = sumOfInt - i6;
                int i8 = size - i4;
                int i9 = i8 - 1;
                iBinomial += binomial(i7 - 1, i8 - 2);
                // With z set and no 1 so far, completions whose remaining parts are all at least 2
                // are removed. binomial(i7 - i8, i8 - 2) counts the splits of i7 - i9 into i9
                // positive parts, and the guard skips the case where that sum is too small.
                if (z && i3 == 0 && i7 - i9 >= i9) {
                    iBinomial -= binomial(i7 - i8, i8 - 2);
                }
                // Removes completions with a part above i. For each oversized value i10,
                // binomial(i7 - i10 - 1, i8 - 3) counts the ways to fill the other parts,
                // multiplied by the i9 positions the oversized part could take. With one position
                // left its value must be i7, so exactly one completion is removed when i7 exceeds
                // i.
                if (i8 - 1 > 1) {
                    int iBinomial2 = 0;
                    for (int i10 = i7 - (i8 - 2); i10 > i; i10--) {
                        iBinomial2 += binomial((i7 - i10) - 1, i8 - 3);
                    }
                    iBinomial -= (i2 - i4) * iBinomial2;
                } else if (i7 > i) {
                    iBinomial--;
                }
                i6++;
                i3 &= ~i5;
            }
            // After the loop i6 equals this position's value, or 1 if that value is below 1, so
            // the remaining total drops by that part.
            sumOfInt -= i6;
        }
        return iBinomial;
    }

    // On failure, calls b() on the entries already handled, in reverse order, and rethrows.
    public static void startAllOrRollback(List<? extends H_2> oldSteps) throws G_2 {
        // An empty list returns at once, because the do-while would otherwise call get(0).
        if (oldSteps.isEmpty()) {
            return;
        }
        int i = 0;
        do {
            try {
                oldSteps.get(i).d();
                // i counts the steps whose d() returned, so rollback starts at i - 1 and the step
                // that threw is not passed to b().
                i++;
            } catch (G_2 ex) {
                int i2 = i - 1;
                if (i2 >= 0) {
                    while (true) {
                        oldSteps.get(i2).b();
                        int i3 = i2 - 1;
                        if (i3 < 0) {
                            break;
                        }
                        i2 = i3;
                    }
                }
                throw ex;
            }
        } while (i < oldSteps.size());
    }

    /**
     * Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE. Any exception while reading it, including one
     * from a null context, is treated as debuggable.
     */
    public static boolean isDebuggable(Context context) {
        try {
            return (context.getApplicationInfo().flags & 2) != 0;
        } catch (Exception e2) {
            return true;
        }
    }

    /**
     * A thread without a Looper has a null myLooper, so it returns false.
     */
    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Below API 31 the requested f itself is returned, whatever e_2.a does with it.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.f.c(edgeEffect, f, f2);
        }
        androidx.core.widget.e_2.a(edgeEffect, f, f2);
        return f;
    }

    /**
     * Parses the first i characters of str by splitting them into runs of token characters and
     * testing each run against the time, day, month and year patterns in that order. Each field
     * keeps only its first match, and runs that match nothing are skipped. A missing or
     * out-of-range field throws IllegalArgumentException; the result is epoch milliseconds in
     * CollectionUtil.TIME_ZONE.
     */
    public static long parseDateTime(int i, String str) {
        int iFindTokenEnd = findTokenEnd(0, i, false, str);
        Matcher matcher = DateFormats.TIME_PATTERN.matcher(str);
        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        int i5 = -1;
        int i6 = -1;
        int i7 = -1;
        while (iFindTokenEnd < i) {
            int iFindTokenEnd2 = findTokenEnd(iFindTokenEnd + 1, i, true, str);
            // region limits matching to the current run, so matches() must cover the whole run.
            matcher.region(iFindTokenEnd, iFindTokenEnd2);
            if (i5 == -1 && matcher.usePattern(DateFormats.TIME_PATTERN).matches()) {
                String strGroup = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(strGroup, "matcher.group(1)");
                i5 = Integer.parseInt(strGroup);
                String strGroup2 = matcher.group(2);
                Intrinsics.checkNotNullExpressionValue(strGroup2, "matcher.group(2)");
                i6 = Integer.parseInt(strGroup2);
                String strGroup3 = matcher.group(3);
                Intrinsics.checkNotNullExpressionValue(strGroup3, "matcher.group(3)");
                i7 = Integer.parseInt(strGroup3);
            } else if (i3 == -1 && matcher.usePattern(DateFormats.DAY_PATTERN).matches()) {
                String strGroup4 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(strGroup4, "matcher.group(1)");
                i3 = Integer.parseInt(strGroup4);
            } else if (i4 == -1 && matcher.usePattern(DateFormats.MONTH_PATTERN).matches()) {
                String strGroup5 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(strGroup5, "matcher.group(1)");
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                String lowerCase = strGroup5.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                String strPattern = DateFormats.MONTH_PATTERN.pattern();
                Intrinsics.checkNotNullExpressionValue(strPattern, "MONTH_PATTERN.pattern()");
                // The month number is the offset of the lowercased name inside the pattern's
                // source text divided by 4, so that text's layout fixes the numbering; it is used
                // as a 1-based month below.
                i4 = kotlin.text.j_2.T(strPattern, lowerCase, 0, false, 6) / 4;
            } else if (i2 == -1 && matcher.usePattern(DateFormats.YEAR_PATTERN).matches()) {
                String strGroup6 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(strGroup6, "matcher.group(1)");
                i2 = Integer.parseInt(strGroup6);
            }
            iFindTokenEnd = findTokenEnd(iFindTokenEnd2 + 1, i, false, str);
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
        // 2069. For example, 94 gives 1994 and 5 gives 2005. A year that was never matched stays
        // -1 and fails the 1601 check.
        int i8 = i2;
        if (70 <= i8 && i8 < 100) {
            i8 += 1900;
        }
        if (i8 >= 0 && i8 < 70) {
            i8 += 2000;
        }
        if (!(i8 >= 1601)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i4 != -1)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(1 <= i3 && i3 < 32)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i5 >= 0 && i5 < 24)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i6 >= 0 && i6 < 60)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i7 >= 0 && i7 < 60)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Calendar calendar = new GregorianCalendar(CollectionUtil.TIME_ZONE);
        // Non-lenient mode makes getTimeInMillis throw IllegalArgumentException for dates that
        // pass the range checks but do not exist, such as day 31 in a 30-day month.
        calendar.setLenient(false);
        calendar.set(1, i8);
        // Calendar months are 0-based, hence the -1.
        calendar.set(2, i4 - 1);
        calendar.set(5, i3);
        calendar.set(11, i5);
        calendar.set(12, i6);
        calendar.set(13, i7);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Subtracts j delivered items from the requested count in a compare-and-set loop;
     * Long.MAX_VALUE means unbounded and is never decreased.
     */
    public static void consumeRequested(AtomicLong atomicLong, long j) {
        long j2;
        long j3;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return;
            }
            j3 = j2 - j;
            // Delivering more than was requested passes an IllegalStateException to r_2.C and
            // clamps the count to 0. Example: 5 requested and 7 delivered gives -2, stored as 0.
            if (j3 < 0) {
                com.xiaomi.mipush.sdk.r_2.C(new IllegalStateException(androidx.camera.video.Y_2.n(j3, "More produced than requested: ")));
                j3 = 0;
            }
        } while (!atomicLong.compareAndSet(j2, j3));
    }

    /**
     * Re-tints only when there is a drawable and a stateful list, using the same
     * layout-then-button state merge as applyIconTint. The tint mode is left as it is, and the
     * mutated wrapper always replaces the button's drawable.
     */
    public static void refreshIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int[] iArrCopyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, iArrCopyOf, drawableState.length, drawableState2.length);
        int colorForState = colorStateList.getColorForState(iArrCopyOf, colorStateList.getDefaultColor());
        Drawable drawableMutate = DrawableWrapHelper.wrap(drawable).mutate();
        TintHelper.setTint(drawableMutate, ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(drawableMutate);
    }

    /**
     * The button is focusable when either listener is present, clickable and pressable only with a
     * click listener, and long-clickable only when onLongClickListener is non-null. 1 and 2 are
     * View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a button with no listener is hidden from
     * accessibility services.
     */
    public static void updateIconClickable(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap weakHashMap = androidx.core.view.Q_2.a;
        boolean zHasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean z = onLongClickListener != null;
        boolean z2 = zHasOnClickListeners || z;
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(zHasOnClickListeners);
        checkableImageButton.setPressable(zHasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        checkableImageButton.setImportantForAccessibility(z2 ? 1 : 2);
    }
}
