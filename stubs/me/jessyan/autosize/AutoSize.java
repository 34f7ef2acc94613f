// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): the app starts it, but the
// stand-in adapts no density; screens keep the device's own.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    /** Starts AutoSize in a process of its own; the stand-in only keeps the app context. */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        initialized = true;
    }

    public static boolean checkInit() {
        return initialized;
    }
}
