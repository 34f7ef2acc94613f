package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClassifyDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.Data data = new Classify.Data();
        // The nested list comes first. It is null if a null list was written, and each element is
        // built by DataCategory.CREATOR.
        data.a = parcel.createTypedArrayList(Classify.DataCategory.CREATOR);
        data.b = parcel.readInt();
        data.c = parcel.readString();
        data.d = parcel.readInt();
        data.e = parcel.readInt();
        data.f = parcel.readString();
        data.g = parcel.readString();
        data.h = parcel.readString();
        data.i = parcel.readString();
        // The trailing four ints must keep their written order.
        data.j = parcel.readInt();
        data.k = parcel.readInt();
        data.l = parcel.readInt();
        data.m = parcel.readInt();
        return data;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.Data[size];
    }
}
