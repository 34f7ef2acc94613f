/*
 * Rebuilds a Classify.RetainState from six strings read in a fixed order and allocates arrays of
 * it; it holds no nested objects.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class RetainStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.RetainState retainState = new Classify.RetainState();
        // All six fields are strings, so a reorder on either side moves values between fields
        // without any read failing; null strings come back as null.
        retainState.classifyBusinessType = parcel.readString();
        retainState.classifyConf = parcel.readString();
        retainState.classifyRetainLevel2 = parcel.readString();
        retainState.level2All = parcel.readString();
        retainState.newClassifyCityadcode = parcel.readString();
        retainState.newClassifyFlag = parcel.readString();
        return retainState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.RetainState[size];
    }
}
