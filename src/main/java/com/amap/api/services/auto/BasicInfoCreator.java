/*
 * Rebuilds a ListData.BasicInfo from an Android Parcel by reading its fields one after another,
 * and allocates typed arrays of it. Parcel values carry no names, so each read takes the next
 * value in the stream. The sequence of reads here therefore defines the format.
 */
package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class BasicInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every field except x is a String, and readString returns null where a null string was
        // written, so absent values come back as null rather than failing.
        ListData.BasicInfo basicInfo = new ListData.BasicInfo();
        basicInfo.a = parcel.readString();
        basicInfo.b = parcel.readString();
        basicInfo.c = parcel.readString();
        basicInfo.d = parcel.readString();
        basicInfo.e = parcel.readString();
        basicInfo.f = parcel.readString();
        basicInfo.g = parcel.readString();
        basicInfo.h = parcel.readString();
        basicInfo.i = parcel.readString();
        basicInfo.j = parcel.readString();
        basicInfo.k = parcel.readString();
        basicInfo.l = parcel.readString();
        basicInfo.m = parcel.readString();
        basicInfo.n = parcel.readString();
        basicInfo.o = parcel.readString();
        basicInfo.p = parcel.readString();
        basicInfo.q = parcel.readString();
        basicInfo.r = parcel.readString();
        basicInfo.s = parcel.readString();
        basicInfo.t = parcel.readString();
        basicInfo.u = parcel.readString();
        basicInfo.v = parcel.readString();
        basicInfo.w = parcel.readString();
        // The one nested object sits between w and y, so moving this read would misalign every
        // later string. NaviVisited's class loader lets Parcel resolve the class named in the
        // stream.
        basicInfo.x = (ListData.NaviVisited) parcel.readParcelable(ListData.NaviVisited.class.getClassLoader());
        basicInfo.y = parcel.readString();
        basicInfo.z = parcel.readString();
        basicInfo.A = parcel.readString();
        basicInfo.B = parcel.readString();
        basicInfo.C = parcel.readString();
        basicInfo.D = parcel.readString();
        basicInfo.E = parcel.readString();
        basicInfo.F = parcel.readString();
        basicInfo.G = parcel.readString();
        basicInfo.H = parcel.readString();
        basicInfo.I = parcel.readString();
        basicInfo.J = parcel.readString();
        basicInfo.K = parcel.readString();
        basicInfo.L = parcel.readString();
        basicInfo.M = parcel.readString();
        basicInfo.N = parcel.readString();
        basicInfo.O = parcel.readString();
        basicInfo.P = parcel.readString();
        return basicInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the concrete type with every slot null, for callers that fill it
        // element by element; a size of 0 gives an empty array.
        return new ListData.BasicInfo[size];
    }
}
