/*
 * Parcelable with a reduced set of point-of-interest fields: ids, name, image and three counters.
 * The constructor reads the values in the order writeToParcel writes them, and CREATOR lets Parcel
 * rebuild single instances and arrays.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiSimpleList implements Parcelable {

    int dseq;
    String topImage;
    String salesNameCN;
    int likeCount;
    int couponCount;
    int feedCount;

    /**
     * The sequence is int, string, string, then three ints, matching writeToParcel exactly.
     */
    protected PoiSimpleList(Parcel in) {
        dseq = in.readInt();
        topImage = in.readString();
        salesNameCN = in.readString();
        likeCount = in.readInt();
        couponCount = in.readInt();
        feedCount = in.readInt();
    }

    public static final Creator<PoiSimpleList> CREATOR = new Creator<PoiSimpleList>() {
        @Override
        public PoiSimpleList createFromParcel(Parcel in) {
            return new PoiSimpleList(in);
        }

        @Override
        public PoiSimpleList[] newArray(int size) {
            return new PoiSimpleList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dseq);
        dest.writeString(topImage);
        dest.writeString(salesNameCN);
        dest.writeInt(likeCount);
        dest.writeInt(couponCount);
        dest.writeInt(feedCount);
    }
}
