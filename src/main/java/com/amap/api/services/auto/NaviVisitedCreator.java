/*
 * Recreates a ListData.NaviVisited holding the single string randUnionMonthUv. BasicInfoCreator
 * reads one of these between its w and y fields.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class NaviVisitedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.NaviVisited naviVisited = new ListData.NaviVisited();
        naviVisited.randUnionMonthUv = parcel.readString();
        return naviVisited;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.NaviVisited[size];
    }
}
