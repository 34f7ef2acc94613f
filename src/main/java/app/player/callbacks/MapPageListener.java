/*
 * Keeps the map's selected marker in step with the view pager. Only page selection does anything,
 * and both scroll callbacks are left empty.
 */
package app.player.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.Marker;
import com.elravan.eopen.player.MapActivity;

public final class MapPageListener implements ViewPager.OnPageChangeListener {
    public final MapActivity mapActivity;

    public MapPageListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        MapActivity activity = mapActivity;
        // The selected page index is used directly as the key into markerMap, so pages and marker
        // entries must share the same indexes.
        activity.selectMarker((Marker) activity.markerMap.get(position));
    }
}
