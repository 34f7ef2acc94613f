/*
 * Restores a ListData.Park from a typed list of PriceCharging entries followed by the srcType
 * string. PriceChargingParkCreator reads lists of Park through Park.CREATOR.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.Park park = new ListData.Park();
        park.priceChargings = parcel.createTypedArrayList(ListData.PriceCharging.CREATOR);
        park.srcType = parcel.readString();
        return park;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.Park[size];
    }
}
