/*
 * Rebuilds a Classify.CheckedValue from three strings for the V2 data and its level 2 and level 3
 * data, in that order; ItermDataCreator reads one of these through readParcelable.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.CheckedValue checkedValue = new Classify.CheckedValue();
        checkedValue.classifyV2Data = parcel.readString();
        checkedValue.classifyV2Level2Data = parcel.readString();
        checkedValue.classifyV2Level3Data = parcel.readString();
        return checkedValue;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.CheckedValue[size];
    }
}
