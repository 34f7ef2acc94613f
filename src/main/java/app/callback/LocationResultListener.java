/*
 * Receives AMap location fixes for TestLocationActivity, appends each one to the activity's list
 * and scrolls to it. The run ends according to limit: 0 stops after the first fix, 100 stops once
 * the list holds 100 entries, and any other limit is never stopped from here.
 */
package app.callback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.elravan.eopen.databinding.ActivityTestLocationBinding;
import com.elravan.eopen.ui.TestLocationActivity;

public final class LocationResultListener implements AMapLocationListener {
    public final TestLocationActivity activity;
    public final int limit;
    public LocationResultListener(TestLocationActivity activity, int limit) {
        this.activity = activity;
        this.limit = limit;
    }
    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes are dropped before the list is touched, so they do not count toward the
        // limit.
        if (amapLocation == null) {
            return;
        }
        activity.items.add(amapLocation);
        activity.adapter.notifyDataSetChanged();
        if (limit == 0) { //定位1次后，停止定位
            if (activity.locationClient2 != null) {
                activity.locationClient2.stopLocation();
            }
            activity.isLocating = false;
        } else if (limit == 100) {
            if (activity.items.size() == 100) {
                if (activity.locationClient2 != null) {
                    activity.locationClient2.stopLocation();
                }
                activity.isLocating = false;
            }
        }
        // The list is non-empty after the add above, so itemSize - 1 is at least 0. With 3 entries
        // it scrolls to position 2.
        int itemSize = activity.items.size();
        ((ActivityTestLocationBinding) activity.getBinding()).rv.scrollToPosition(itemSize - 1);
    }
}
