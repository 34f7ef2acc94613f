package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCategoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.DataCategory dataCategory = new Classify.DataCategory();
        // The Category list comes first. It is null if a null list was written, and each entry
        // goes through Category.CREATOR.
        dataCategory.a = parcel.createTypedArrayList(Classify.Category.CREATOR);
        dataCategory.b = parcel.readInt();
        dataCategory.c = parcel.readInt();
        dataCategory.d = parcel.readString();
        dataCategory.e = parcel.readString();
        dataCategory.f = parcel.readString();
        // Ints and strings alternate in blocks here. Swapping any pair shifts every later read and
        // corrupts the object.
        dataCategory.g = parcel.readInt();
        dataCategory.h = parcel.readInt();
        dataCategory.i = parcel.readInt();
        dataCategory.j = parcel.readInt();
        dataCategory.k = parcel.readInt();
        dataCategory.l = parcel.readString();
        dataCategory.m = parcel.readString();
        dataCategory.n = parcel.readString();
        dataCategory.o = parcel.readString();
        return dataCategory;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.DataCategory[size];
    }
}
