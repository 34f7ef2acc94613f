/*
 * Rebuilds a Classify.DataCategory, which sits between Classify.Data and Classify.Category. Its
 * Category list comes first, then two ints, three strings, five ints and four strings.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCategoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.DataCategory dataCategory = new Classify.DataCategory();
        // Category.CREATOR decodes each element, and a stored count of -1 leaves categories null.
        dataCategory.categories = parcel.createTypedArrayList(Classify.Category.CREATOR);
        dataCategory.checked = parcel.readInt();
        dataCategory.defaultValue = parcel.readInt();
        dataCategory.componentType = parcel.readString();
        dataCategory.name = parcel.readString();
        dataCategory.params = parcel.readString();
        // Five ints run in a row here; swapping two of these reads keeps the stream aligned but
        // silently exchanges their values.
        dataCategory.areaSubwayMark = parcel.readInt();
        dataCategory.hideTitle = parcel.readInt();
        dataCategory.maxShowNum = parcel.readInt();
        dataCategory.maxShowNumRow = parcel.readInt();
        dataCategory.multiSelect = parcel.readInt();
        dataCategory.img = parcel.readString();
        dataCategory.showType = parcel.readString();
        dataCategory.value = parcel.readString();
        dataCategory.classifyItemType = parcel.readString();
        return dataCategory;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.DataCategory[size];
    }
}
