package com.amap.api.services.auto;

import android.os.Parcel;
import android.os.Parcelable;

public final class BasicInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ListData.BasicInfo basicInfo = new ListData.BasicInfo();
        // Every field is a string except x. A swapped string pair reads without error but puts
        // values in the wrong fields.
        basicInfo.adcode = parcel.readString();
        basicInfo.address = parcel.readString();
        basicInfo.averagecost = parcel.readString();
        basicInfo.buildingStatus = parcel.readString();
        basicInfo.businessArea = parcel.readString();
        basicInfo.childShortname = parcel.readString();
        basicInfo.childShortnameEn = parcel.readString();
        basicInfo.childtype = parcel.readString();
        basicInfo.citycode = parcel.readString();
        basicInfo.cname = parcel.readString();
        basicInfo.dispName = parcel.readString();
        basicInfo.distance = parcel.readString();
        basicInfo.dname = parcel.readString();
        basicInfo.eaddress = parcel.readString();
        basicInfo.endPoiExtension = parcel.readString();
        basicInfo.fNona = parcel.readString();
        basicInfo.hisMark = parcel.readString();
        basicInfo.hotText = parcel.readString();
        basicInfo.id = parcel.readString();
        basicInfo.industry = parcel.readString();
        basicInfo.latitude = parcel.readString();
        basicInfo.longitude = parcel.readString();
        basicInfo.name = parcel.readString();
        // The one nested object sits between w and y, and moving it to either side breaks every
        // later read. Its loader resolves the NaviVisited creator, and a null written object comes
        // back as null.
        basicInfo.naviVisited = (ListData.NaviVisited) parcel.readParcelable(ListData.NaviVisited.class.getClassLoader());
        basicInfo.numSpaceW = parcel.readString();
        basicInfo.numSpaceWF = parcel.readString();
        basicInfo.opentime2 = parcel.readString();
        basicInfo.opentimeText = parcel.readString();
        basicInfo.parent = parcel.readString();
        basicInfo.parentName = parcel.readString();
        basicInfo.picInfo = parcel.readString();
        basicInfo.rating = parcel.readString();
        basicInfo.recommendFlag = parcel.readString();
        basicInfo.reviewTotal = parcel.readString();
        basicInfo.sell = parcel.readString();
        basicInfo.shortReview = parcel.readString();
        basicInfo.tel = parcel.readString();
        basicInfo.towardsAngle = parcel.readString();
        basicInfo.typeCode = parcel.readString();
        basicInfo.updateFlag = parcel.readString();
        basicInfo.xEntr = parcel.readString();
        basicInfo.yEntr = parcel.readString();
        return basicInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so casts to ListData.BasicInfo[] succeed.
        return new ListData.BasicInfo[size];
    }
}
