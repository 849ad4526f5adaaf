/*
 * Holds one feed photo entry: ids, a map position, an image reference, several counters and three
 * strings. It moves between Android components as a Parcelable. writeToParcel writes fifteen
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so any
 * field added or moved must change in both places. The coordinates also have string getters that
 * turn zero or negative values into an empty string.
 */
package com.talterel.map.cn.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedPhoto implements Parcelable {
    int fno;
    int sno;
    int feedId;
    int dseq;
    int abstId;
    double locX;
    double locY;
    String image;
    int count;
    int likeCount;
    int couponCount;
    int feedCount;

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }


    /**
     * Declared after its accessors, but it is still parcelled: it goes 13th, right after
     * feedCount.
     */
    String cnName;

    private String fType;
    private String cStatus;


    /**
     * This is the only constructor, so there is no no-argument one and instances are rebuilt
     * through CREATOR. Each read must match the type and position of the matching write in
     * writeToParcel. A String read where an int was written would shift every later field.
     */
    protected FeedPhoto(Parcel in) {
        fno = in.readInt();
        sno = in.readInt();
        feedId = in.readInt();
        dseq = in.readInt();
        abstId = in.readInt();
        locX = in.readDouble();
        locY = in.readDouble();
        image = in.readString();
        count = in.readInt();
        likeCount = in.readInt();
        couponCount = in.readInt();
        feedCount = in.readInt();
        cnName = in.readString();
        fType = in.readString();
        cStatus = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild parcelled FeedPhoto objects.
     * newArray returns an array of nulls for the framework to fill.
     */
    public static final Creator<FeedPhoto> CREATOR = new Creator<FeedPhoto>() {
        @Override
        public FeedPhoto createFromParcel(Parcel in) {
            return new FeedPhoto(in);
        }

        @Override
        public FeedPhoto[] newArray(int size) {
            return new FeedPhoto[size];
        }
    };

    public static Creator<FeedPhoto> getCREATOR() {
        return CREATOR;
    }

    public int getFno() {
        return fno;
    }

    public void setFno(int fno) {
        this.fno = fno;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public int getAbstId() {
        return abstId;
    }

    public void setAbstId(int abstId) {
        this.abstId = abstId;
    }

    public double getLocX() {
        return locX;
    }

    /**
     * Zero and negative values both map to an empty string, so an unset 0.0 shows as blank. For
     * example, 126.97 gives "126.97", while 0.0 or -3.5 gives "".
     */
    public String getLocXStr() {
        if (locX <= 0) {
            return "";
        } else {
            return String.valueOf(locX);
        }
    }

    /**
     * Uses the same rule as getLocXStr: 37.5 gives "37.5", and 0.0 or any negative value gives "".
     */
    public String getLocYStr() {
        if (locY <= 0) {
            return "";
        } else {
            return String.valueOf(locY);
        }
    }

    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return locY;
    }

    public void setLocY(double locY) {
        this.locY = locY;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public String getfType() {
        return fType;
    }

    public void setfType(String fType) {
        this.fType = fType;
    }

    public String getcStatus() {
        return cStatus;
    }

    public void setcStatus(String cStatus) {
        this.cStatus = cStatus;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fno);
        dest.writeInt(sno);
        dest.writeInt(feedId);
        dest.writeInt(dseq);
        dest.writeInt(abstId);
        dest.writeDouble(locX);
        dest.writeDouble(locY);
        dest.writeString(image);
        dest.writeInt(count);
        dest.writeInt(likeCount);
        dest.writeInt(couponCount);
        dest.writeInt(feedCount);
        dest.writeString(cnName);
        dest.writeString(fType);
        dest.writeString(cStatus);
    }
}
