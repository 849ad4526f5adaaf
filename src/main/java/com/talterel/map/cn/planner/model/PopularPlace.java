/*
 * Carries one place entry, with counts, a score and three location values, and makes it Parcelable
 * so it can pass between Android components. writeToParcel and the Parcel constructor work as a
 * pair: thirteen fields go out and come back in one fixed order. Both lists must stay in step
 * whenever a field is added, removed or retyped. A few getters also return the double fields as
 * text.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.common.model.BaseResponse;

public class PopularPlace extends BaseResponse implements Parcelable {

    /**
     * The framework finds this field by its public static name CREATOR. It calls createFromParcel
     * to rebuild an instance and newArray to allocate a typed array.
     */
    public static final Creator<PopularPlace> CREATOR = new Creator<PopularPlace>() {
        @Override
        public PopularPlace createFromParcel(Parcel in) {
            return new PopularPlace(in);
        }

        @Override
        public PopularPlace[] newArray(int size) {
            return new PopularPlace[size];
        }
    };
    private int dseq;
    private String topImage;
    private String salesNameCN;
    private int rvCount;
    private int likeCount;
    private int couponCount;
    private int feedCount;
    private String headline;
    /**
     * Kept as a String rather than a boolean, so its values are whatever text the response
     * supplies, and it is parcelled as a string.
     */
    private String isLike;
    private double rvScore;
    private double locX;
    private double locY;
    private int locL;

    /**
     * Lets callers create an empty instance and fill it through setters, because declaring the
     * Parcel constructor removes Java's implicit no-argument one.
     */
    public PopularPlace() {

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the parcel layout: int, two strings, four ints, two strings, three
        // doubles, int. The Parcel constructor reads the same sequence. Strings may be null, since
        // writeString records null and readString returns it.
        dest.writeInt(dseq);
        dest.writeString(topImage);
        dest.writeString(salesNameCN);
        dest.writeInt(rvCount);
        dest.writeInt(likeCount);
        dest.writeInt(couponCount);
        dest.writeInt(feedCount);
        dest.writeString(headline);
        dest.writeString(isLike);
        dest.writeDouble(rvScore);
        dest.writeDouble(locX);
        dest.writeDouble(locY);
        dest.writeInt(locL);
    }

    /**
     * A parcel carries no field names, so reading out of order silently shifts values. For
     * example, swapping the first two int reads after the strings would exchange rvCount and
     * likeCount.
     */
    protected PopularPlace(Parcel in) {
        dseq = in.readInt();
        topImage = in.readString();
        salesNameCN = in.readString();
        rvCount = in.readInt();
        likeCount = in.readInt();
        couponCount = in.readInt();
        feedCount = in.readInt();
        headline = in.readString();
        isLike = in.readString();
        rvScore = in.readDouble();
        locX = in.readDouble();
        locY = in.readDouble();
        locL = in.readInt();
    }

    public static Creator<PopularPlace> getCREATOR() {
        return CREATOR;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public String getSalesNameCN() {
        return salesNameCN;
    }

    public void setSalesNameCN(String salesNameCN) {
        this.salesNameCN = salesNameCN;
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

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public double getRvScore() {
        return rvScore;
    }

    public String getRvScoreStr(){
        // String.valueOf(double) always includes a decimal part and switches to exponent form for
        // large values. For example, 4.5 gives "4.5", 4.0 gives "4.0", and 12345678.0 gives
        // "1.2345678E7". getLocXStr and getLocYStr format the same way.
        return String.valueOf(rvScore);
    }

    public void setRvScore(double rvScore) {
        this.rvScore = rvScore;
    }

    public double getLocX() {
        return locX;
    }

    public String getLocXStr(){
        return String.valueOf(locX);
    }

    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return locY;
    }

    public String getLocYStr(){
        return String.valueOf(locY);
    }

    public void setLocY(double locY) {
        this.locY = locY;
    }

    public int getRvCount() {
        return rvCount;
    }

    public void setRvCount(int rvCount) {
        this.rvCount = rvCount;
    }

    public int getLocL() {
        return locL;
    }

    public void setLocL(int locL) {
        this.locL = locL;
    }

}
