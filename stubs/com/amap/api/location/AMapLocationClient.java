// Stand-in for AMap location 6.5.1's AMapLocationClient (the served class asks AMap's location
// servers, which this app can't reach, and never answers). It answers the listener on the main
// looper with the phone's own fix from android.location.LocationManager (GPS, else network) as an
// AMapLocation; the address fields come from the nearest place of the POI search stand-in's set
// (PoiSearchV2), as no reverse-geocoding server is here. Without a location permission or a fix
// it answers error 4 (ERROR_CODE_FAILURE_CONNECTION), the failure the app's listeners check for.
// Unless the option asks for one fix, it answers again every interval until stopped.
// AMapLocation and AMapLocationClientOption are the served jar's own.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable answer = this::answer;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext();
    }

    /** The SDK's privacy consent; nothing is sent anywhere here, so there is nothing to hold back. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(answer);
        main.post(answer);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(answer);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void answer() {
        if (!started || listener == null) {
            return;
        }
        if (!option.isOnceLocation()) {
            main.postDelayed(answer, Math.max(1000, option.getInterval()));
        } else {
            started = false;
        }
        listener.onLocationChanged(locate());
    }

    /** The phone's fix with its address, or error 4 when there is no permission or no fix. */
    private AMapLocation locate() {
        boolean allowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Location fix = null;
        if (allowed) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (fix == null && manager.isProviderEnabled(provider)) {
                    fix = manager.getLastKnownLocation(provider);
                }
            }
        }
        if (fix == null) {
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
            error.setErrorInfo(allowed ? "no location fix on the phone" : "no location permission");
            return error;
        }
        AMapLocation location = new AMapLocation(fix);
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setErrorInfo("success");
        location.setCountry("中国");
        PoiItemV2 place = nearest(fix.getLatitude(), fix.getLongitude());
        String province = place == null ? "" : place.getProvinceName();
        String city = place == null ? "" : place.getCityName();
        String district = place == null ? "" : place.getAdName();
        String street = place == null ? "" : place.getSnippet();
        location.setProvince(province);
        location.setCity(city);
        location.setDistrict(district);
        location.setStreet(street);
        location.setPoiName(place == null ? "" : place.getTitle());
        location.setAoiName("");
        location.setAdCode("");
        location.setCityCode("");
        location.setAddress(province + (city.equals(province) ? "" : city) + district + street);
        return location;
    }

    /** The place of the POI search stand-in nearest to this point. */
    private PoiItemV2 nearest(double latitude, double longitude) {
        try {
            PoiSearchV2.Query query = new PoiSearchV2.Query("", "");
            query.setLocation(new LatLonPoint(latitude, longitude));
            query.setPageSize(1);
            List<PoiItemV2> found = new PoiSearchV2(context, query).searchPOI().getPois();
            return found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
