/*
 * Restores a ListData.ChargeInfo as a plug-type string followed by a typed list of PlugsInfo
 * entries decoded through PlugsInfo.CREATOR.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChargeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.ChargeInfo chargeInfo = new ListData.ChargeInfo();
        chargeInfo.plugsType = parcel.readString();
        // createTypedArrayList reads a count and then one PlugsInfo per element; a stored count of
        // -1 gives null rather than an empty list.
        chargeInfo.plugsInfos = parcel.createTypedArrayList(ListData.PlugsInfo.CREATOR);
        return chargeInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.ChargeInfo[size];
    }
}
