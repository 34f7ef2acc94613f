/*
 * Each instance holds a TestLocationActivity and one kind, and reads and writes the activity's
 * isLocating, items, adapter and locationClient2 fields directly. It therefore shares that state
 * with LocationResultListener, which appends each fix and clears isLocating when its limit is met.
 */
package app.callback;

import com.elravan.eopen.ui.TestLocationActivity;
import com.elravan.lib_base.util.ExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of the location test screen: kind 0 closes, 1 locates once, 2 runs up to 100 fixes, and
 * any other kind stops. isLocating blocks a second start until the result listener or stop clears it.
 */
public final class LocationLambda extends Lambda implements Function0 {
    public final int kind;
    public LocationLambda(TestLocationActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    public final TestLocationActivity activity;
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                activity.finish();
            }
            break;
            case 1: {
                if (activity.isLocating) {
                    ExtKt.toast("正在定位请稍后");
                } else {
                    TestLocationActivity.startLocation(activity, 0); //定位1次
                    activity.isLocating = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (activity.isLocating) {
                    ExtKt.toast("正在定位请稍后");
                    return Unit.INSTANCE;
                }
                // The list is cleared before a 100-fix run because LocationResultListener with
                // limit 100 stops when items.size() reaches 100. Leftover entries would end the
                // run early: with 5 old items it would stop after 95 new fixes.
                activity.items.clear();
                activity.adapter.notifyDataSetChanged();
                TestLocationActivity.startLocation(activity, 100); //定位100次
                activity.isLocating = true;
                return Unit.INSTANCE;
            }
            default: {
                // Stop only acts while a run is active. It shows the same please-wait toast before
                // it stops the client and clears the flag.
                if (activity.isLocating == true) {
                    ExtKt.toast("正在定位请稍后");
                    if (activity.locationClient2 != null) {
                        activity.locationClient2.stopLocation(); //先停止当前正在进行的定位
                    }
                    activity.isLocating = false;
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
