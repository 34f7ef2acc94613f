package app.callback;

import com.blankj.utilcode.util.AppUtils;

/**
 * Runs after the test dialog saved a new host: kind 0 relaunches the app, so every client is
 * built again from the saved host_url and host_websocket.
 */
public final class HostApplyCallback implements Runnable {
    public final int kind;

    public HostApplyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                AppUtils.relaunchApp(true);
        }
    }
}
