/*
 * AMap location listener for the home fragment that handles one fix and then stops the fragment's
 * location client. A fix with a non-success error code stops the client and calls onFailure. A
 * successful fix is stored as Singleton's home location, logged field by field, handed to
 * onSuccess, and only then is the client stopped. A null fix is ignored, and the client keeps
 * running.
 */
package api.request;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.util.ExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Home-screen listener. Unlike LocationCallbackListener it has no field validation: any non-null
 * fix with a success error code is stored and passed to onSuccess.
 */
public final class HomeLocationListener implements AMapLocationListener {
    /**
     * Used only to reach its location client, which is looked up at each callback rather than at
     * construction.
     */
    public final LocationFragment owner;
    public final Function0 onFailure;
    public final Function1 onSuccess;

    public HomeLocationListener(LocationFragment owner, Function0 function0, Function1 function1) {
        this.owner = owner;
        this.onFailure = function0;
        this.onSuccess = function1;
    }

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // Returning here skips stopLocation, so location updates continue and a later fix is still
        // handled.
        if (aMapLocation == null) {
            return;
        }
        // Any non-success error code is a failure. It stops the client and calls onFailure, and does
        // not store the fix.
        if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            // The client may be null here, in which case nothing is stopped but onFailure still
            // runs.
            AMapLocationClient aMapLocationClient = this.owner.getLocationClient();
            if (aMapLocationClient != null) {
                aMapLocationClient.stopLocation();
            }
            this.onFailure.invoke();
            return;
        }
        // The fix is stored before onSuccess runs, so the callback and anything it triggers
        // already see the new home location in Singleton.
        Singleton.INSTANCE.setMHomeBDLocation(aMapLocation);
        int locationType = aMapLocation.getLocationType();
        float accuracy = aMapLocation.getAccuracy();
        String address = aMapLocation.getAddress();
        // Each of these checks throws NullPointerException if the SDK returns null for that field.
        // The throw ends the method before onSuccess and stopLocation, even though the fix was
        // already stored.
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
        String poiName = aMapLocation.getPoiName();
        Intrinsics.checkNotNullExpressionValue(poiName, "getPoiName(...)");
        double latitude = aMapLocation.getLatitude();
        double longitude = aMapLocation.getLongitude();
        String locationDetail = aMapLocation.getLocationDetail();
        int errorCode = aMapLocation.getErrorCode();
        String errorInfo = aMapLocation.getErrorInfo();
        // The fields are read only to build this diagnostic log line, and nothing in it affects
        // the flow.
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
        sb.append(poiName);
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
        // The client is stopped only after onSuccess returns, so location updates are still active
        // while onSuccess runs.
        this.onSuccess.invoke(aMapLocation);
        AMapLocationClient aMapLocationClient2 = this.owner.getLocationClient();
        if (aMapLocationClient2 != null) {
            aMapLocationClient2.stopLocation();
        }
    }
}
