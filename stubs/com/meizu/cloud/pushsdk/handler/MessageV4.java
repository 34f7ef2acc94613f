// Stand-in for the Meizu push SDK's MessageV4 (not served): a Parcelable that keeps the parcel's bytes.
package com.meizu.cloud.pushsdk.handler;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageV4 implements Parcelable {
    private final byte[] data;

    public MessageV4(Parcel in) {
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
