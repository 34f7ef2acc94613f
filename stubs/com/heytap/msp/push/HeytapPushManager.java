// Stand-in for the OPPO/Heytap push SDK (not served; needs the vendor's push service).
// init only records that it ran; nothing registers with a push server.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
