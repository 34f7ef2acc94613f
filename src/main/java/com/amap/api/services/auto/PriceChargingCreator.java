/*
 * Recreates a ListData.PriceCharging, the list element inside Park, from three strings followed by
 * one int.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class PriceChargingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.PriceCharging priceCharting = new ListData.PriceCharging();
        priceCharting.elePrice = parcel.readString();
        priceCharting.serPrice = parcel.readString();
        priceCharting.time = parcel.readString();
        // updatetime is the only int and the last value; unlike the strings before it, readInt
        // cannot give null.
        priceCharting.updatetime = parcel.readInt();
        return priceCharting;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.PriceCharging[size];
    }
}
