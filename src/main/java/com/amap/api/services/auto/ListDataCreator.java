/*
 * Rebuilds a ListData.Data from a BasicInfo, a ChargingInfo and a list of labels, read in that
 * order.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.Data data = new ListData.Data();
        data.c = new ArrayList<>();
        data.a = (ListData.BasicInfo) parcel.readParcelable(ListData.BasicInfo.class.getClassLoader());
        data.b = (ListData.ChargingInfo) parcel.readParcelable(ListData.ChargingInfo.class.getClassLoader());
        // readArrayList replaces the list assigned above with one built from the stream, and
        // LabelInfo's class loader lets it resolve the label class of each element.
        data.c = parcel.readArrayList(ListData.LabelInfo.class.getClassLoader());
        return data;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.Data[size];
    }
}
