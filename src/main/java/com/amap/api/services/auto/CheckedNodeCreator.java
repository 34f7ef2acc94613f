/*
 * Recreates a Classify.CheckedNode from three strings read in the order id, value, name;
 * ItermDataCreator reads its checkedNodes list as this type.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedNodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Classify.CheckedNode checkedNode = new Classify.CheckedNode();
        // A string written as null reads back as null.
        checkedNode.id = parcel.readString();
        checkedNode.value = parcel.readString();
        checkedNode.name = parcel.readString();
        return checkedNode;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Classify.CheckedNode[size];
    }
}
