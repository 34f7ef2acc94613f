// Stand-in for the Meizu push SDK's logger (not served): writes to android.util.Log.
package com.meizu.cloud.pushinternal;

import android.content.Context;
import android.util.Log;

public class DebugLogger {
    public static void init(Context context) {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
