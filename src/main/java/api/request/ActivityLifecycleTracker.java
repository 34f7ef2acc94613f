/*
 * Tracks the app's foreground state by counting started activities in the shared
 * BaseApp.stateCount field. onActivityStarted raises the count and posts a location-refresh event
 * when the count goes from 0 to 1. It also starts the WebSocket whenever a user is logged in.
 * onActivityStopped lowers the count and stops the WebSocket when it returns to 0. The other
 * callbacks only check that their arguments are non-null, and the count stays correct only if each
 * start is matched by a stop.
 */
package api.request;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elravan.lib_base.base.BaseApp;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.LoginUtils;
import com.elravan.lib_base.util.WebSocketUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the counter this tracker changes; the count lives on BaseApp, so any other code
     * reading stateCount sees the same value.
     */
    public final BaseApp app;

    public ActivityLifecycleTracker(BaseApp baseApp) {
        this.app = baseApp;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BaseApp baseApp = this.app;
        baseApp.stateCount++;
        ExtKt.logE("xxx - stateCount = " + baseApp.stateCount);
        // True only when moving from no started activities to one, as when the app returns from
        // the background. Android starts a new activity before stopping the old one, so switching
        // screens goes 1 to 2 to 1 and posts nothing.
        if (baseApp.stateCount == 1) {
            LiveEventBus.get("event_refresh_location").post(Boolean.TRUE);
        }
        // Runs on every activity start while logged in, not only when the app comes to the
        // foreground.
        if (LoginUtils.INSTANCE.isLogin()) {
            WebSocketUtil.Companion.getINSTANCE().start();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BaseApp baseApp = this.app;
        baseApp.stateCount--;
        // Only the stop that brings the count to 0 stops the socket, and only that stop is logged,
        // unlike onActivityStarted which logs every change.
        if (baseApp.stateCount == 0) {
            ExtKt.logE("xxx - stateCount = " + baseApp.stateCount);
            WebSocketUtil.Companion.getINSTANCE().stop();
        }
    }
}
