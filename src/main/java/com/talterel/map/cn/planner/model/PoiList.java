/*
 * Parcelable record for one point of interest. It carries names and addresses as strings and
 * coordinates, counts and scores as ints. writeToParcel and the Parcel constructor must handle the
 * fields in the same sequence; CREATOR rebuilds instances, including those inside
 * RecSubjectDetail's typed list. The parcel order follows the write sequence rather than the field
 * declarations.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiList implements Parcelable {

    int dseq;
    String topImage;
    String salesNameCN;
    String salesNameKR;
    String category;
    int couponCount;
    String headline;
    String addressCN;
    String addrLoadCN;
    String addressKR;
    String addrLoadKR;
    int locX;
    int locY;
    int locL;
    int rvScore;
    int rvCount;
    /**
     * Declared before newsType, but the parcel carries newsType first, in both directions.
     */
    String resType;
    String newsType;
    int likeCount;
    String isLike;
    /**
     * Parcel calls this to rebuild a single record or to size an array of them.
     */
    public static final Parcelable.Creator<PoiList> CREATOR = new Parcelable.Creator<PoiList>() {
        public PoiList createFromParcel(Parcel in) {
            return new PoiList(in);
        }

        public PoiList[] newArray(int size) {
            return new PoiList[size];
        }
    };
    int feedCount;

    /**
     * Reads in exactly the sequence writeToParcel writes. Swapping two reads of the same type
     * would silently swap their values, and swapping a string read with an int read would misalign
     * every later field.
     */
    protected PoiList(Parcel in) {
        this.dseq = in.readInt();
        this.topImage = in.readString();
        this.salesNameCN = in.readString();
        this.salesNameKR = in.readString();
        this.category = in.readString();
        this.couponCount = in.readInt();
        this.headline = in.readString();
        this.addressCN = in.readString();
        this.addrLoadCN = in.readString();
        this.addressKR = in.readString();
        this.addrLoadKR = in.readString();
        this.locX = in.readInt();
        this.locY = in.readInt();
        this.locL = in.readInt();
        this.rvScore = in.readInt();
        this.rvCount = in.readInt();
        // newsType comes before resType here and in writeToParcel, so the pair stays aligned.
        this.newsType = in.readString();
        this.resType = in.readString();
        this.likeCount = in.readInt();
        // isLike travels as a string, not a boolean, and writeString also carries null.
        this.isLike = in.readString();
        // feedCount is declared after CREATOR but is the last value in the parcel.
        this.feedCount = in.readInt();
    }

    /**
     * Zero, because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means writing it here and reading it at the same position in the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dseq);
        dest.writeString(this.topImage);
        dest.writeString(this.salesNameCN);
        dest.writeString(this.salesNameKR);
        dest.writeString(this.category);
        dest.writeInt(this.couponCount);
        dest.writeString(this.headline);
        dest.writeString(this.addressCN);
        dest.writeString(this.addrLoadCN);
        dest.writeString(this.addressKR);
        dest.writeString(this.addrLoadKR);
        dest.writeInt(this.locX);
        dest.writeInt(this.locY);
        dest.writeInt(this.locL);
        dest.writeInt(this.rvScore);
        dest.writeInt(this.rvCount);
        dest.writeString(this.newsType);
        dest.writeString(this.resType);
        dest.writeInt(this.likeCount);
        dest.writeString(this.isLike);
        dest.writeInt(this.feedCount);
    }
}
