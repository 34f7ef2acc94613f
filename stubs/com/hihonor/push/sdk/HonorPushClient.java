// Stand-in for the Honor push SDK (not served; needs Honor's push service on the device).
// No Honor push service exists here, so checkSupportHonorPush answers false and init only records
// that it ran.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private boolean initialized;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
