/*
 * Recreates a Classify.Data, the element type of the three Data lists in ItermData, starting with
 * its nested list of DataCategory entries and then flag ints and strings.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClassifyDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.Data data = new Classify.Data();
        // The nested categories list is read first and consumes its own count and elements, so
        // every flat field follows it in the stream.
        data.categories = parcel.createTypedArrayList(Classify.DataCategory.CREATOR);
        data.checked = parcel.readInt();
        data.classifyItemType = parcel.readString();
        // The flag-like values isCancelDefaultSelect, isNoBtn, the three use config values and
        // multiSelect are plain ints read with readInt.
        data.isCancelDefaultSelect = parcel.readInt();
        data.isNoBtn = parcel.readInt();
        data.name = parcel.readString();
        data.params = parcel.readString();
        data.separator = parcel.readString();
        data.type = parcel.readString();
        data.useCommonlyUsedConfig = parcel.readInt();
        data.useLocalConfig = parcel.readInt();
        data.useRemoteConfig = parcel.readInt();
        data.multiSelect = parcel.readInt();
        return data;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.Data[size];
    }
}
