/*
 * A coupon record of 20 fields with getters and setters that implements Android's Parcelable, so
 * an instance can be flattened into a Parcel and rebuilt elsewhere. writeToParcel and the
 * protected Parcel constructor must handle the fields in exactly the same order and types, because
 * a Parcel stores no field names. CREATOR is the static hook the framework uses to rebuild
 * instances and arrays.
 */
package com.talterel.map.cn.search.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupons implements Parcelable {
    private int cpId; 		// 여행자혜택 ID
    private int cpType; 	// 여행자혜택 Trip Type
    private int cpArticleMenu;		// 여행자혜택 Menu
    private int areaFid; 	// 大분류
    private int areaSid; 	// 中분류
    private String cpHeadline;	// 여행자혜택 Headline
    private String cpTitle;		// 여행자혜택 제목
    private String cpDetail; 	// 여행자혜택 세부안내
    private String cpDesc; 		// 여행자혜택 내용
    private String cpDetailKr; 	// 여행자혜택 이용안내
    private String cpPayText; 	// 예약사전결제상품
    private String cpCare;		// 여행자혜택 관련자료
    private String cpIsEvent;	// EVENT
    private String periodTitle; // 사용기간
    private String cpStartDate; // 사용시작일자
    private String cpEndDate;	// 사용종료일자
    private String periodCond;  // 주의 문구
    private int cpYoyaku;		// 예약
    private String cpIsQR;		// QR RECEIVE
    private String cpImage; 	// 여행자 혜택 이미지

    public String getCpImage() {
        return cpImage;
    }

    public void setCpImage(String cpImage) {
        this.cpImage = cpImage;
    }

    public String getCpIsQR() {
        return cpIsQR;
    }

    public void setCpIsQR(String cpIsQR) {
        this.cpIsQR = cpIsQR;
    }

    /**
     * Returns the same object as the public CREATOR field, which the framework reads directly by
     * that name.
     */
    public static Creator<Coupons> getCREATOR() {
        return CREATOR;
    }

    public int getCpId() {
        return cpId;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public int getCpType() {
        return cpType;
    }

    public void setCpType(int cpType) {
        this.cpType = cpType;
    }

    public int getCpArticleMenu() {
        return cpArticleMenu;
    }

    public void setCpArticleMenu(int cpArticleMenu) {
        this.cpArticleMenu = cpArticleMenu;
    }

    public int getAreaFid() {
        return areaFid;
    }

    public void setAreaFid(int areaFid) {
        this.areaFid = areaFid;
    }

    public int getAreaSid() {
        return areaSid;
    }

    public void setAreaSid(int areaSid) {
        this.areaSid = areaSid;
    }

    public String getCpHeadline() {
        return cpHeadline;
    }

    public void setCpHeadline(String cpHeadline) {
        this.cpHeadline = cpHeadline;
    }

    public String getCpTitle() {
        return cpTitle;
    }

    public void setCpTitle(String cpTitle) {
        this.cpTitle = cpTitle;
    }

    public String getCpDetail() {
        return cpDetail;
    }

    public void setCpDetail(String cpDetail) {
        this.cpDetail = cpDetail;
    }

    public String getCpDesc() {
        return cpDesc;
    }

    public void setCpDesc(String cpDesc) {
        this.cpDesc = cpDesc;
    }

    public String getCpDetailKr() {
        return cpDetailKr;
    }

    public void setCpDetailKr(String cpDetailKr) {
        this.cpDetailKr = cpDetailKr;
    }

    public String getCpPayText() {
        return cpPayText;
    }

    public void setCpPayText(String cpPayText) {
        this.cpPayText = cpPayText;
    }

    public String getCpCare() {
        return cpCare;
    }

    public void setCpCare(String cpCare) {
        this.cpCare = cpCare;
    }

    public String getCpIsEvent() {
        return cpIsEvent;
    }

    public void setCpIsEvent(String cpIsEvent) {
        this.cpIsEvent = cpIsEvent;
    }

    public String getPeriodTitle() {
        return periodTitle;
    }

    public void setPeriodTitle(String periodTitle) {
        this.periodTitle = periodTitle;
    }

    public String getCpStartDate() {
        return cpStartDate;
    }

    public void setCpStartDate(String cpStartDate) {
        this.cpStartDate = cpStartDate;
    }

    public String getCpEndDate() {
        return cpEndDate;
    }

    public void setCpEndDate(String cpEndDate) {
        this.cpEndDate = cpEndDate;
    }

    public String getPeriodCond() {
        return periodCond;
    }

    public void setPeriodCond(String periodCond) {
        this.periodCond = periodCond;
    }

    public int getCpYoyaku() {
        return cpYoyaku;
    }

    public void setCpYoyaku(int cpYoyaku) {
        this.cpYoyaku = cpYoyaku;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cpId);
        dest.writeInt(this.cpType);
        dest.writeInt(this.cpArticleMenu);
        dest.writeInt(this.areaFid);
        dest.writeInt(this.areaSid);
        dest.writeString(this.cpHeadline);
        dest.writeString(this.cpTitle);
        dest.writeString(this.cpDetail);
        dest.writeString(this.cpDesc);
        dest.writeString(this.cpDetailKr);
        dest.writeString(this.cpPayText);
        dest.writeString(this.cpCare);
        dest.writeString(this.cpIsEvent);
        dest.writeString(this.periodTitle);
        dest.writeString(this.cpStartDate);
        dest.writeString(this.cpEndDate);
        dest.writeString(this.periodCond);
        // cpYoyaku sits between two runs of strings. Moving it here but not in the reader makes
        // readInt consume string data.
        dest.writeInt(this.cpYoyaku);
        dest.writeString(this.cpIsQR);
        dest.writeString(this.cpImage);
    }

    /**
     * Leaves ints at 0 and strings null until setters fill them.
     */
    public Coupons() {
    }

    /**
     * Reads back in write order. For example, if cpId 7 and cpType 2 were written first, the first
     * two readInt calls return 7 and then 2. It is called here only through CREATOR.
     */
    protected Coupons(Parcel in) {
        this.cpId = in.readInt();
        this.cpType = in.readInt();
        this.cpArticleMenu = in.readInt();
        this.areaFid = in.readInt();
        this.areaSid = in.readInt();
        this.cpHeadline = in.readString();
        this.cpTitle = in.readString();
        this.cpDetail = in.readString();
        this.cpDesc = in.readString();
        this.cpDetailKr = in.readString();
        this.cpPayText = in.readString();
        this.cpCare = in.readString();
        this.cpIsEvent = in.readString();
        this.periodTitle = in.readString();
        this.cpStartDate = in.readString();
        this.cpEndDate = in.readString();
        this.periodCond = in.readString();
        this.cpYoyaku = in.readInt();
        this.cpIsQR = in.readString();
        this.cpImage = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray lets the
     * framework allocate typed arrays when reading lists of coupons.
     */
    public static final Parcelable.Creator<Coupons> CREATOR = new Parcelable.Creator<Coupons>() {
        @Override
        public Coupons createFromParcel(Parcel source) {
            return new Coupons(source);
        }

        @Override
        public Coupons[] newArray(int size) {
            return new Coupons[size];
        }
    };
}
