/*
 * AMap location listener for a BaseLocationActivity that accepts only complete fixes, passes each
 * accepted fix to a callback, then stops the activity's location client. Both types use the same
 * filter and drop a fix that is null, has a latitude or longitude of exactly 0.0, or has a null or
 * empty city or POI name. Type 0 logs and forwards the fix. Any other type first stores it in
 * Singleton as the current location, along with the current time. A dropped fix leaves the client
 * running so later updates get another chance, and no failure callback exists.
 */
package api.request;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.elravan.lib_base.base.BaseLocationActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.util.ExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationCallbackListener implements AMapLocationListener {
    /**
     * 0 forwards without touching Singleton; any other value also updates Singleton's location and
     * time.
     */
    public final int type;
    /**
     * Receives the accepted AMapLocation after it is logged and before the client is stopped.
     */
    public final Function1 callback;
    /**
     * Used only to reach getLocationClient at callback time.
     */
    public final BaseLocationActivity activity;

    public LocationCallbackListener(int i, BaseLocationActivity baseLocationActivity, Function1 function1) {
        this.type = i;
        this.callback = function1;
        this.activity = baseLocationActivity;
    }

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        switch (this.type) {
            case 0:
                // The error code is not checked, so a fix is judged only by these fields. The zero
                // test is exact equality, so a latitude of 0.000001 passes. A fix at latitude 31.2
                // and longitude 121.4 with an empty city is dropped.
                if ((aMapLocation == null || aMapLocation.getLatitude() == 0.0d || aMapLocation.getLongitude() == 0.0d) || aMapLocation.getCity() == null || aMapLocation.getCity().length() == 0) {
                    return;
                }
                CharSequence poiName = aMapLocation.getPoiName();
                // A fix with a city but no POI name is also dropped, so the callback always sees a
                // non-empty POI name.
                if (poiName == null || poiName.length() == 0) {
                    return;
                }
                // These values feed only the log line. The null checks throw if address, country,
                // province, district, street, adCode or aoiName is null, which ends the call
                // before the callback.
                int locationType = aMapLocation.getLocationType();
                float accuracy = aMapLocation.getAccuracy();
                String address = aMapLocation.getAddress();
                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                String country = aMapLocation.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String province = aMapLocation.getProvince();
                Intrinsics.checkNotNullExpressionValue(province, "getProvince(...)");
                String city = aMapLocation.getCity();
                Intrinsics.checkNotNullExpressionValue(city, "getCity(...)");
                String district = aMapLocation.getDistrict();
                Intrinsics.checkNotNullExpressionValue(district, "getDistrict(...)");
                String street = aMapLocation.getStreet();
                Intrinsics.checkNotNullExpressionValue(street, "getStreet(...)");
                String adCode = aMapLocation.getAdCode();
                Intrinsics.checkNotNullExpressionValue(adCode, "getAdCode(...)");
                String aoiName = aMapLocation.getAoiName();
                Intrinsics.checkNotNullExpressionValue(aoiName, "getAoiName(...)");
                String poiName2 = aMapLocation.getPoiName();
                Intrinsics.checkNotNullExpressionValue(poiName2, "getPoiName(...)");
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                String locationDetail = aMapLocation.getLocationDetail();
                int errorCode = aMapLocation.getErrorCode();
                String errorInfo = aMapLocation.getErrorInfo();
                StringBuilder sb = new StringBuilder("xxx - 高德 - addr = ");
                sb.append(address);
                sb.append(" -- locationType = ");
                sb.append(locationType);
                sb.append(" -- acc = ");
                sb.append(accuracy);
                sb.append(" -- country = ");
                sb.append(country);
                sb.append(" -- province = ");
                sb.append(province);
                sb.append(" -- city = ");
                sb.append(city);
                sb.append(" -- district = ");
                sb.append(district);
                sb.append(" -- street = ");
                sb.append(street);
                sb.append(" -- adcode = ");
                sb.append(adCode);
                sb.append(" -- aoi = ");
                sb.append(aoiName);
                sb.append(" -- poi = ");
                sb.append(poiName2);
                sb.append(" -- locationD = ");
                sb.append(locationDetail);
                sb.append(" -- errorCode = ");
                sb.append(errorCode);
                sb.append(" -- errorInfo = ");
                sb.append(errorInfo);
                sb.append(" -- lat = ");
                sb.append(latitude);
                sb.append(" -- lon = ");
                sb.append(longitude);
                ExtKt.logE(sb.toString());
                // The callback runs before stopLocation, so location updates are still active
                // while it runs.
                this.callback.invoke(aMapLocation);
                // If the activity has no client yet, nothing is stopped, but the callback has
                // still run.
                AMapLocationClient aMapLocationClient = this.activity.getLocationClient();
                if (aMapLocationClient != null) {
                    aMapLocationClient.stopLocation();
                    return;
                }
                return;
            default:
                // The same object as this.callback, read into a local before the filter.
                Function1 function1 = this.callback;
                if ((aMapLocation == null || aMapLocation.getLatitude() == 0.0d || aMapLocation.getLongitude() == 0.0d) || aMapLocation.getCity() == null || aMapLocation.getCity().length() == 0) {
                    return;
                }
                CharSequence poiName3 = aMapLocation.getPoiName();
                if (poiName3 == null || poiName3.length() == 0) {
                    return;
                }
                // Only this branch stores the fix, so listeners of type 0 leave Singleton's
                // current location unchanged.
                Singleton singleton = Singleton.INSTANCE;
                singleton.setMBDLocation(aMapLocation);
                // The wall-clock time in milliseconds lets readers judge the fix's age: a stored
                // value of 1000 read at 61000 means a fix 60 seconds old.
                singleton.setMLastLocationTime(System.currentTimeMillis());
                // The log line is built exactly as in type 0, with the same field order and the
                // same null checks.
                int locationType2 = aMapLocation.getLocationType();
                float accuracy2 = aMapLocation.getAccuracy();
                String address2 = aMapLocation.getAddress();
                Intrinsics.checkNotNullExpressionValue(address2, "getAddress(...)");
                String country2 = aMapLocation.getCountry();
                Intrinsics.checkNotNullExpressionValue(country2, "getCountry(...)");
                String province2 = aMapLocation.getProvince();
                Intrinsics.checkNotNullExpressionValue(province2, "getProvince(...)");
                String city2 = aMapLocation.getCity();
                Intrinsics.checkNotNullExpressionValue(city2, "getCity(...)");
                String district2 = aMapLocation.getDistrict();
                Intrinsics.checkNotNullExpressionValue(district2, "getDistrict(...)");
                String street2 = aMapLocation.getStreet();
                Intrinsics.checkNotNullExpressionValue(street2, "getStreet(...)");
                String adCode2 = aMapLocation.getAdCode();
                Intrinsics.checkNotNullExpressionValue(adCode2, "getAdCode(...)");
                String aoiName2 = aMapLocation.getAoiName();
                Intrinsics.checkNotNullExpressionValue(aoiName2, "getAoiName(...)");
                String poiName4 = aMapLocation.getPoiName();
                Intrinsics.checkNotNullExpressionValue(poiName4, "getPoiName(...)");
                double latitude2 = aMapLocation.getLatitude();
                double longitude2 = aMapLocation.getLongitude();
                String locationDetail2 = aMapLocation.getLocationDetail();
                int errorCode2 = aMapLocation.getErrorCode();
                String errorInfo2 = aMapLocation.getErrorInfo();
                StringBuilder sb2 = new StringBuilder("xxx - 高德 - addr = ");
                sb2.append(address2);
                sb2.append(" -- locationType = ");
                sb2.append(locationType2);
                sb2.append(" -- acc = ");
                sb2.append(accuracy2);
                sb2.append(" -- country = ");
                sb2.append(country2);
                sb2.append(" -- province = ");
                sb2.append(province2);
                sb2.append(" -- city = ");
                sb2.append(city2);
                sb2.append(" -- district = ");
                sb2.append(district2);
                sb2.append(" -- street = ");
                sb2.append(street2);
                sb2.append(" -- adcode = ");
                sb2.append(adCode2);
                sb2.append(" -- aoi = ");
                sb2.append(aoiName2);
                sb2.append(" -- poi = ");
                sb2.append(poiName4);
                sb2.append(" -- locationD = ");
                sb2.append(locationDetail2);
                sb2.append(" -- errorCode = ");
                sb2.append(errorCode2);
                sb2.append(" -- errorInfo = ");
                sb2.append(errorInfo2);
                sb2.append(" -- lat = ");
                sb2.append(latitude2);
                sb2.append(" -- lon = ");
                sb2.append(longitude2);
                ExtKt.logE(sb2.toString());
                // Runs after Singleton is updated, so the callback sees both the stored location
                // and its time.
                function1.invoke(aMapLocation);
                // The client is looked up only after the callback returns, so it may be null, in
                // which case nothing is stopped.
                AMapLocationClient aMapLocationClient2 = this.activity.getLocationClient();
                if (aMapLocationClient2 != null) {
                    aMapLocationClient2.stopLocation();
                    return;
                }
                return;
        }
    }
}
