/*
 * Rebuilds a ListData.PlugsInfo from four strings read in the order brandDesc, fastcur, fastpower,
 * fastvol; ChargeInfoCreator reads lists of these.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlugsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.PlugsInfo plugsInfo = new ListData.PlugsInfo();
        plugsInfo.brandDesc = parcel.readString();
        // These three are all strings, so swapping them would keep the stream aligned but would
        // mix up their values.
        plugsInfo.fastcur = parcel.readString();
        plugsInfo.fastpower = parcel.readString();
        plugsInfo.fastvol = parcel.readString();
        return plugsInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListData.PlugsInfo[size];
    }
}
