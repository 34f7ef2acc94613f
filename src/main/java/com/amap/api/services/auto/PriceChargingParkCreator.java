/*
 * Restores a ListData.PriceChargingPark, whose only content is a typed list of Park entries;
 * ChargingInfoCreator reads one of these as its r field.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class PriceChargingParkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.PriceChargingPark priceChargingPark = new ListData.PriceChargingPark();
        // A stored count of -1 leaves parks null instead of an empty list.
        priceChargingPark.parks = parcel.createTypedArrayList(ListData.Park.CREATOR);
        return priceChargingPark;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.PriceChargingPark[size];
    }
}
