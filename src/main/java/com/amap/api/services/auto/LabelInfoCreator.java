/*
 * Recreates a ListData.LabelInfo from one string followed by two ints, and allocates arrays of it.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标签信息
 */
public final class LabelInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.LabelInfo labelInfo = new ListData.LabelInfo();
        labelInfo.a = parcel.readString();
        // ListDataCreator reads a list of these objects into the c field of ListData.Data.
        labelInfo.b = parcel.readInt();
        labelInfo.c = parcel.readInt();
        return labelInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.LabelInfo[size];
    }
}
