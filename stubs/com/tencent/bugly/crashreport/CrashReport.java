// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport is served, but initCrashReport
// loads a native crash handler and uploads to the vendor's servers, which a JVM run must not
// reach). This class takes the place of the library's own (source classes come first on the class
// path); the rest of the library stays in use. It records Java crashes to
// <files>/bugly/crash-<time>.txt and hands them on to the previous handler; nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String appId;
    private static boolean debug;
    private static boolean initialized;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        if (initialized) return;
        initialized = true;
        final File dir = new File(context.getApplicationContext().getFilesDir(), "bugly");
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                dir.mkdirs();
                File file = new File(dir, "crash-" + System.currentTimeMillis() + ".txt");
                try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
                    out.println("appId: " + CrashReport.appId);
                    out.println("thread: " + thread.getName());
                    error.printStackTrace(out);
                }
            } catch (Exception e) {
                Log.e(TAG, "could not record the crash", e);
            }
            if (previous != null) previous.uncaughtException(thread, error);
        });
        if (debug) Log.d(TAG, "crash recording on for " + appId);
    }

    public static void initCrashReport(Context context) {
        initCrashReport(context, appId, debug);
    }

    /** Throws a Java crash, to check that crashes are recorded. */
    public static void testJavaCrash() {
        throw new RuntimeException("This Crash create for Test! You can go to Bugly see more detail!");
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
