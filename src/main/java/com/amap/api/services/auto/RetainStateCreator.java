package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class RetainStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.RetainState retainState = new Classify.RetainState();
        // Six strings in written order. Because they share one type, a swap would not fail but
        // would silently mix fields.
        retainState.a = parcel.readString();
        retainState.b = parcel.readString();
        retainState.c = parcel.readString();
        retainState.d = parcel.readString();
        retainState.e = parcel.readString();
        retainState.f = parcel.readString();
        return retainState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.RetainState[size];
    }
}
