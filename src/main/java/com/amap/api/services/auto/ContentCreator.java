/*
 * Restores a ListData.Content from a nested ListData.Data read through readParcelable, followed by
 * the itemType string.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.Content content = new ListData.Content();
        // readParcelable returns null when a null object was written, so data can be null while
        // itemType is still read after it.
        content.data = (ListData.Data) parcel.readParcelable(ListData.Data.class.getClassLoader());
        content.itemType = parcel.readString();
        return content;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.Content[size];
    }
}
