/*
 * Recreates a Classify.Category from a Parcel, reading ints and strings in a fixed interleaved
 * order, and allocates typed arrays of it.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class CategoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.Category category = new Classify.Category();
        // checked and defaultValue are ints and the rest are strings; changing the type or
        // position of one read on either side shifts every later field.
        category.checked = parcel.readInt();
        category.componentType = parcel.readString();
        category.defaultValue = parcel.readInt();
        category.name = parcel.readString();
        category.params = parcel.readString();
        category.value = parcel.readString();
        category.classifyItemType = parcel.readString();
        category.img = parcel.readString();
        category.showType = parcel.readString();
        return category;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.Category[size];
    }
}
