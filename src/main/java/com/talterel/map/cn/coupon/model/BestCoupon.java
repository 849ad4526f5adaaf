/*
 * Holds one coupon record as a bean of six int and nine String fields and makes it Parcelable, so
 * it can be carried inside an Android Parcel. Getters and setters read and write the fields
 * directly, with no checks or conversion. writeToParcel flattens the fields in a fixed order, and
 * the protected Parcel constructor reads them back in that same order. The static CREATOR is the
 * hook Android uses to call that constructor when rebuilding an instance.
 */
package com.talterel.map.cn.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BestCoupon implements Parcelable {
    int cpId;
    String category;
    String cpHeadline;
    int dseq;
    String cnName;
    String cpDetailKr;
    String dImage;
    int rvCount;
    String cpDetail;
    int couponCount;
    int downCnt;
    String cpCare;
    String krName;
    String cpTitle;
    int typeBestCoupon;

    public int getCpId() {
        return cpId;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCpHeadline() {
        return cpHeadline;
    }

    public void setCpHeadline(String cpHeadline) {
        this.cpHeadline = cpHeadline;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getCpDetailKr() {
        return cpDetailKr;
    }

    public void setCpDetailKr(String cpDetailKr) {
        this.cpDetailKr = cpDetailKr;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public int getRvCount() {
        return rvCount;
    }

    public void setRvCount(int rvCount) {
        this.rvCount = rvCount;
    }

    public String getCpDetail() {
        return cpDetail;
    }

    public void setCpDetail(String cpDetail) {
        this.cpDetail = cpDetail;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getDownCnt() {
        return downCnt;
    }

    public void setDownCnt(int downCnt) {
        this.downCnt = downCnt;
    }

    public String getCpCare() {
        return cpCare;
    }

    public void setCpCare(String cpCare) {
        this.cpCare = cpCare;
    }

    public String getKrName() {
        return krName;
    }

    public void setKrName(String krName) {
        this.krName = krName;
    }

    public String getCpTitle() {
        return cpTitle;
    }

    public void setCpTitle(String cpTitle) {
        this.cpTitle = cpTitle;
    }

    public int getTypeBestCoupon() {
        return typeBestCoupon;
    }

    public void setTypeBestCoupon(int typeBestCoupon) {
        this.typeBestCoupon = typeBestCoupon;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special contents
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a sequence that the Parcel constructor must mirror exactly. A Parcel
     * stores values by position, not by name, so changing one side alone shifts every later value
     * without any error; for example, swapping the cpId and dseq writes would silently exchange
     * their numbers. Null Strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cpId);
        dest.writeString(this.category);
        dest.writeString(this.cpHeadline);
        dest.writeInt(this.dseq);
        dest.writeString(this.cnName);
        dest.writeString(this.cpDetailKr);
        dest.writeString(this.dImage);
        dest.writeInt(this.rvCount);
        dest.writeString(this.cpDetail);
        dest.writeInt(this.couponCount);
        dest.writeInt(this.downCnt);
        dest.writeString(this.cpCare);
        dest.writeString(this.krName);
        dest.writeString(this.cpTitle);
        dest.writeInt(this.typeBestCoupon);
    }

    /**
     * The empty constructor leaves the ints at 0 and the Strings at null, for callers that fill
     * the bean through setters.
     */
    public BestCoupon() {
    }

    /**
     * Rebuilds an instance by reading in the order writeToParcel wrote, starting with the int
     * cpId, then category, and ending with typeBestCoupon. Because it is protected, code outside
     * the package and subclasses goes through CREATOR instead.
     */
    protected BestCoupon(Parcel in) {
        this.cpId = in.readInt();
        this.category = in.readString();
        this.cpHeadline = in.readString();
        this.dseq = in.readInt();
        this.cnName = in.readString();
        this.cpDetailKr = in.readString();
        this.dImage = in.readString();
        this.rvCount = in.readInt();
        this.cpDetail = in.readString();
        this.couponCount = in.readInt();
        this.downCnt = in.readInt();
        this.cpCare = in.readString();
        this.krName = in.readString();
        this.cpTitle = in.readString();
        this.typeBestCoupon = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling a BestCoupon,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<BestCoupon> CREATOR = new Creator<BestCoupon>() {
        @Override
        public BestCoupon createFromParcel(Parcel source) {
            return new BestCoupon(source);
        }

        // Returns an array of the requested length with every slot null; Android uses it when a
        // typed array of these objects is read from a Parcel.
        @Override
        public BestCoupon[] newArray(int size) {
            return new BestCoupon[size];
        }
    };
}
