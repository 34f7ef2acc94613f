/*
 * Static wrappers that each forward to one Android framework call: colors, a media-location
 * permission check, camera reprocessing input setup, and text direction on a layout builder. They
 * hold no state.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class CompatHelper {

    public static void placeholder() {
    }

    public static int getColorById(int id, Context context) {
        return context.getColor(id);
    }

    public static ColorStateList getColorStateListById(int id, Context context) {
        return context.getColorStateList(id);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for ACCESS_MEDIA_LOCATION in
     * the given context.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }

    /**
     * The input format is fixed by the constant passed here, so other input formats cannot be
     * queried through this method.
     */
    public static int[] getOutputFormats(StreamConfigurationMap streamConfigurationMap) {
        return streamConfigurationMap.getValidOutputFormatsForInput(34);
    }

    public static void setTextDirectionCompat(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection(direction);
    }
}
