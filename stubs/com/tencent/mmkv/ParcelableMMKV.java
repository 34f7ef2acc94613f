// Stand-in for MMKV (com.tencent.mmkv): hands an MMKV store to another process. The stores of the
// stand-in live in SharedPreferences, so only the id (and the two descriptors as given) travel.
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;

public final class ParcelableMMKV implements Parcelable {
    private final String mmapID;
    private final int ashmemFD;
    private final int ashmemMetaFD;
    private final String cryptKey;

    public ParcelableMMKV(MMKV mmkv) {
        this(mmkv.mmapID(), -1, -1, null);
    }

    public ParcelableMMKV(String id, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = id;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }

    public MMKV toMMKV() {
        return MMKV.mmkvWithID(mmapID);
    }

    @Override
    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mmapID);
        try {
            ParcelFileDescriptor.fromFd(ashmemFD).writeToParcel(dest, flags | PARCELABLE_WRITE_RETURN_VALUE);
            ParcelFileDescriptor.fromFd(ashmemMetaFD).writeToParcel(dest, flags | PARCELABLE_WRITE_RETURN_VALUE);
        } catch (IOException e) {
            throw new IllegalStateException("no descriptor to hand over for " + mmapID, e);
        }
        dest.writeString(cryptKey);
    }
}
