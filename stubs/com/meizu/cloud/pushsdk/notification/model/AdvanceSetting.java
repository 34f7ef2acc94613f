// Stand-in for the Meizu push SDK's AdvanceSetting (not served): a Parcelable that keeps the parcel's bytes.
package com.meizu.cloud.pushsdk.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvanceSetting implements Parcelable {
    private final byte[] data;

    public AdvanceSetting(Parcel in) {
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
