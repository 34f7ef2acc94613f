/*
 * Handles taps on the map's banner. The tapped position indexes markerModels, and when that model
 * has a check-in id the check-in wall route opens with that id, with its result going to an
 * ActivityResultHandler built with code 12.
 */
package app.player.callbacks;

import com.elravan.eopen.player.MapActivity;
import com.elravan.lib_base.net.data.model.MapMarkModel;
import com.didi.drouter.router.Request;
import com.stx.xhb.androidx.XBanner;

import app.dispatch.ActivityResultHandler;

public final class MapBannerClickListener implements XBanner.OnItemClickListener {
    public final MapActivity activity;

    public MapBannerClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onItemClick(int position) {
        MapActivity mapActivity = this.activity;
        // position must be a valid index into markerModels, or get throws.
        String checkInId = ((MapMarkModel) mapActivity.markerModels.get(position)).getCheckInId();
        // A null or empty check-in id makes the tap do nothing.
        if (!(checkInId == null || checkInId.length() == 0)) {
            ((Request) Request.build("/activity/dk/wall").putExtra("intent_param_id", ((MapMarkModel) mapActivity.markerModels.get(position)).getCheckInId())).start(mapActivity, new ActivityResultHandler(12, mapActivity));
        }
    }
}
