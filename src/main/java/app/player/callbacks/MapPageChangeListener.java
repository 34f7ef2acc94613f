/*
 * Keeps the map in step with the banner: when a page is selected, the marker stored in markerMap
 * under that page index is handed to selectMarker. The scroll callbacks do nothing.
 */
package app.player.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.Marker;
import com.elravan.eopen.player.MapActivity;

public final class MapPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MapActivity activity;

    public MapPageChangeListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        MapActivity mapActivity = this.activity;
        // When no entry exists for this position, get returns null and selectMarker receives null.
        mapActivity.selectMarker((Marker) mapActivity.markerMap.get(position));
    }
}
