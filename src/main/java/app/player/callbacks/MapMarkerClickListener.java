/*
 * Turns a tap on a map marker into a banner scroll. It finds the page index whose entry in
 * markerMap holds the tapped marker, then scrolls the banner that matches the current displayMode
 * to that page.
 */
package app.player.callbacks;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.elravan.eopen.databinding.ActivityMapBinding;
import com.elravan.eopen.player.MapActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapMarkerClickListener implements AMap.OnMarkerClickListener {
    public final MapActivity activity;

    public MapMarkerClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        int mode = MapActivity.DEFAULT_MODE;
        MapActivity mapActivity = this.activity;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        // Page index of the clicked marker, 0 when it is not in the map
        int index = 0;
        // Linear scan of markerMap in which the first entry whose value equals the tapped marker
        // wins.
        for (Map.Entry next : mapActivity.markerMap.entrySet()) {
            int key = ((Number) next.getKey()).intValue();
            if (Intrinsics.areEqual((Marker) next.getValue(), marker)) {
                index = key;
                break;
            }
        }
        // Mode 0 moves bannerLD and mode 1 moves bannerDK; a null mode or any other value moves no
        // banner.
        Integer num = mapActivity.displayMode;
        if (num != null && num.intValue() == 0) {
            ((ActivityMapBinding) mapActivity.getBinding()).bannerLD.setBannerCurrentItem(index, true);
        } else {
            Integer num2 = mapActivity.displayMode;
            if (num2 != null && num2.intValue() == 1) {
                ((ActivityMapBinding) mapActivity.getBinding()).bannerDK.setBannerCurrentItem(index, true);
            }
        }
        // Returning true tells AMap the click is consumed, so its default marker handling does not
        // run.
        return true;
    }
}
