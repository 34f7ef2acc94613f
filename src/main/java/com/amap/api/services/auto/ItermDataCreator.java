/*
 * Rebuilds a Classify.ItermData from a list of CheckedNode entries, one CheckedValue and three
 * lists of Classify.Data.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItermDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.ItermData itermData = new Classify.ItermData();
        itermData.checkedNodes = parcel.createTypedArrayList(Classify.CheckedNode.CREATOR);
        itermData.checkedValue = (Classify.CheckedValue) parcel.readParcelable(Classify.CheckedValue.class.getClassLoader());
        // datas, defaultPositionDatas and level2Datas all use Data.CREATOR, so only their position
        // tells them apart; reordering these reads swaps the lists with no error.
        itermData.datas = parcel.createTypedArrayList(Classify.Data.CREATOR);
        itermData.defaultPositionDatas = parcel.createTypedArrayList(Classify.Data.CREATOR);
        itermData.level2Datas = parcel.createTypedArrayList(Classify.Data.CREATOR);
        return itermData;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.ItermData[size];
    }
}
