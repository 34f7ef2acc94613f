/*
 * Zero-argument action bound to a MapActivity, with its type fixed at construction. Type 0 closes
 * the activity, type 1 switches the map to display mode 0, and any other type switches it to mode
 * 1. The two mode branches run the same steps and differ only in the mode value.
 */
package app.player.callbacks;

import com.elravan.eopen.player.MapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final int type;
    public final MapActivity activity;

    public MapAction(MapActivity mapActivity, int type) {
        super(0);
        this.type = type;
        this.activity = mapActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                {
                    MapActivity mapActivity = this.activity;
                    Integer mode = 0;
                    // displayMode is written before switchMode so that listeners that read it
                    // later, such as the marker click handler, see the new mode.
                    mapActivity.displayMode = mode;
                    mapActivity.switchMode(mode);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MapActivity mapActivity = this.activity;
                    Integer mode = 1;
                    mapActivity.displayMode = mode;
                    mapActivity.switchMode(mode);
                    return Unit.INSTANCE;
                }
        }
    }
}
