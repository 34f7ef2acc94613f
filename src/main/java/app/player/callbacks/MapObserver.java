/*
 * LiveData observer that re-applies the activity's current displayMode through switchMode when a
 * change arrives. Type 0 expects a Boolean and reacts only to true. Any other type expects a
 * String and reacts only when it is non-empty.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import com.elravan.eopen.player.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MapObserver implements Observer {
    public final int type;
    public final MapActivity activity;

    public MapObserver(MapActivity mapActivity, int type) {
        this.type = type;
        this.activity = mapActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        MapActivity mapActivity = this.activity;
        switch (type) {
            case 0:
                {
                    Boolean bool = (Boolean) obj;
                    int mode = MapActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                    // A null Boolean throws NullPointerException here instead of being ignored.
                    Intrinsics.checkNotNull(bool);
                    if (bool.booleanValue()) {
                        // displayMode is passed as it is, so a null mode reaches switchMode
                        // unchanged.
                        mapActivity.switchMode(mapActivity.displayMode);
                        return;
                    }
                    return;
                }
            default:
                {
                    String str = (String) obj;
                    int mode = MapActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                    // Null and empty strings are ignored.
                    if (str != null && str.length() != 0) {
                        mapActivity.switchMode(mapActivity.displayMode);
                        return;
                    }
                    return;
                }
        }
    }
}
