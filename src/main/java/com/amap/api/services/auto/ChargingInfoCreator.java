/*
 * Restores a ListData.ChargingInfo from a Parcel and hands its nested parts to other types in this
 * package. ChargeInfo entries go through ChargeInfo.CREATOR, and a PriceChargingPark goes through
 * readParcelable, which holds Park and PriceCharging entries. The other fields are strings read in
 * sequence, and the stream ends with a map.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 充电信息
 */
public final class ChargingInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.ChargingInfo chargingInfo = new ListData.ChargingInfo();
        chargingInfo.a = parcel.readString();
        // The list is the second value, right after a, and each element is decoded by
        // ChargeInfo.CREATOR.
        chargingInfo.b = parcel.createTypedArrayList(ListData.ChargeInfo.CREATOR);
        chargingInfo.c = parcel.readString();
        chargingInfo.d = parcel.readString();
        chargingInfo.e = parcel.readString();
        chargingInfo.f = parcel.readString();
        chargingInfo.g = parcel.readString();
        chargingInfo.h = parcel.readString();
        chargingInfo.i = parcel.readString();
        chargingInfo.j = parcel.readString();
        chargingInfo.k = parcel.readString();
        chargingInfo.l = parcel.readString();
        chargingInfo.m = parcel.readString();
        chargingInfo.n = parcel.readString();
        chargingInfo.o = parcel.readString();
        chargingInfo.p = parcel.readString();
        chargingInfo.q = parcel.readString();
        chargingInfo.r = (ListData.PriceChargingPark) parcel.readParcelable(ListData.PriceChargingPark.class.getClassLoader());
        chargingInfo.s = parcel.readString();
        // readMap adds entries into a map that already exists, so an empty HashMap has to be
        // created before the call.
        chargingInfo.t = new HashMap();
        parcel.readMap(chargingInfo.t, HashMap.class.getClassLoader());
        return chargingInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.ChargingInfo[size];
    }
}
