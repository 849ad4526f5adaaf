/*
 * Holds one saved coupon as a bean of 42 fields (one boolean, eleven ints and thirty Strings) on
 * top of BaseResponse, and makes it Parcelable so a single coupon can be passed through an Android
 * Parcel. Getters and setters store and return values as they are, without checks or conversion.
 * writeToParcel and the protected Parcel constructor encode this class's own fields in one shared
 * order, which differs from the declaration order. CREATOR links that constructor into Android's
 * unmarshalling, and getCREATOR simply exposes the same object.
 */
package com.talterel.map.cn.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.common.model.BaseResponse;

public class MyCoupon extends BaseResponse implements Parcelable {
    /**
     * A local selection flag that starts false; it travels through the Parcel as a single byte, as
     * described at writeToParcel.
     */
    private boolean couponChk = false;
    private String cpHeadline;
    private String cpEdateCond;
    private int cpYoyaku;
    private int couponNoJoin;
    private String cpDesc;
    private int cpPayType;
    private String couponHpView;
    private String cpStartDate;
    private String cpEndDate;
    private String cpTitle;
    private String cnName;
    private String cpSaveDate;
    private int cpArticleMenu;
    private int cpId;
    private int areaSid;
    private int cpType;
    private int dseq;
    private String cpDetailKr;
    private String cpDetail;
    private int saveId;
    private int areaFid;
    private int couponOdShow;
    private String cpCare;
    private String couponInfoCn;
    private String couponHpViewTime;
    private String couponHpViewStr;
    private String couponHpViewKr;
    private String couponNoJoinStr;
    private String couponNoJoinKr;
    private String couponOdShowStr;
    private String couponOdShowKr;
    private String couponInfoKr;
    private String debug;
    private String cpPayText;
    private String cpIsEvent;
    private String periodTitle;
    private String periodCond;
    private String cnSalesName;
    private String krName;
    private String cpIsQR;
    private String cpImage;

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
     * A static accessor that returns the CREATOR instance declared below; it creates nothing new.
     */
    public static Parcelable.Creator<MyCoupon> getCREATOR() {
        return CREATOR;
    }

    public boolean isCouponChk() {
        return couponChk;
    }

    public void setCouponChk(boolean couponChk) {
        this.couponChk = couponChk;
    }

    public String getCpHeadline() {
        return cpHeadline;
    }

    public void setCpHeadline(String cpHeadline) {
        this.cpHeadline = cpHeadline;
    }

    public String getCpEdateCond() {
        return cpEdateCond;
    }

    public void setCpEdateCond(String cpEdateCond) {
        this.cpEdateCond = cpEdateCond;
    }

    public int getCpYoyaku() {
        return cpYoyaku;
    }

    public void setCpYoyaku(int cpYoyaku) {
        this.cpYoyaku = cpYoyaku;
    }

    public int getCouponNoJoin() {
        return couponNoJoin;
    }

    public void setCouponNoJoin(int couponNoJoin) {
        this.couponNoJoin = couponNoJoin;
    }

    public String getCpDesc() {
        return cpDesc;
    }

    public void setCpDesc(String cpDesc) {
        this.cpDesc = cpDesc;
    }

    public int getCpPayType() {
        return cpPayType;
    }

    public void setCpPayType(int cpPayType) {
        this.cpPayType = cpPayType;
    }

    public String getCouponHpView() {
        return couponHpView;
    }

    public void setCouponHpView(String couponHpView) {
        this.couponHpView = couponHpView;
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

    public String getCpTitle() {
        return cpTitle;
    }

    public void setCpTitle(String cpTitle) {
        this.cpTitle = cpTitle;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getCpSaveDate() {
        return cpSaveDate;
    }

    public void setCpSaveDate(String cpSaveDate) {
        this.cpSaveDate = cpSaveDate;
    }

    public int getCpArticleMenu() {
        return cpArticleMenu;
    }

    public void setCpArticleMenu(int cpArticleMenu) {
        this.cpArticleMenu = cpArticleMenu;
    }

    public int getCpId() {
        return cpId;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public int getAreaSid() {
        return areaSid;
    }

    public void setAreaSid(int areaSid) {
        this.areaSid = areaSid;
    }

    public int getCpType() {
        return cpType;
    }

    public void setCpType(int cpType) {
        this.cpType = cpType;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public String getCpDetailKr() {
        return cpDetailKr;
    }

    public void setCpDetailKr(String cpDetailKr) {
        this.cpDetailKr = cpDetailKr;
    }

    public String getCpDetail() {
        return cpDetail;
    }

    public void setCpDetail(String cpDetail) {
        this.cpDetail = cpDetail;
    }

    public int getSaveId() {
        return saveId;
    }

    public void setSaveId(int saveId) {
        this.saveId = saveId;
    }

    public int getAreaFid() {
        return areaFid;
    }

    public void setAreaFid(int areaFid) {
        this.areaFid = areaFid;
    }

    public int getCouponOdShow() {
        return couponOdShow;
    }

    public void setCouponOdShow(int couponOdShow) {
        this.couponOdShow = couponOdShow;
    }

    public String getCpCare() {
        return cpCare;
    }

    public void setCpCare(String cpCare) {
        this.cpCare = cpCare;
    }

    public String getCouponInfoCn() {
        return couponInfoCn;
    }

    public void setCouponInfoCn(String couponInfoCn) {
        this.couponInfoCn = couponInfoCn;
    }

    public String getCouponHpViewTime() {
        return couponHpViewTime;
    }

    public void setCouponHpViewTime(String couponHpViewTime) {
        this.couponHpViewTime = couponHpViewTime;
    }

    public String getCouponHpViewStr() {
        return couponHpViewStr;
    }

    public void setCouponHpViewStr(String couponHpViewStr) {
        this.couponHpViewStr = couponHpViewStr;
    }

    public String getCouponHpViewKr() {
        return couponHpViewKr;
    }

    public void setCouponHpViewKr(String couponHpViewKr) {
        this.couponHpViewKr = couponHpViewKr;
    }

    public String getCouponNoJoinStr() {
        return couponNoJoinStr;
    }

    public void setCouponNoJoinStr(String couponNoJoinStr) {
        this.couponNoJoinStr = couponNoJoinStr;
    }

    public String getCouponNoJoinKr() {
        return couponNoJoinKr;
    }

    public void setCouponNoJoinKr(String couponNoJoinKr) {
        this.couponNoJoinKr = couponNoJoinKr;
    }

    public String getCouponOdShowStr() {
        return couponOdShowStr;
    }

    public void setCouponOdShowStr(String couponOdShowStr) {
        this.couponOdShowStr = couponOdShowStr;
    }

    public String getCouponOdShowKr() {
        return couponOdShowKr;
    }

    public void setCouponOdShowKr(String couponOdShowKr) {
        this.couponOdShowKr = couponOdShowKr;
    }

    public String getCouponInfoKr() {
        return couponInfoKr;
    }

    public void setCouponInfoKr(String couponInfoKr) {
        this.couponInfoKr = couponInfoKr;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public String getCpPayText() {
        return cpPayText;
    }

    public void setCpPayText(String cpPayText) {
        this.cpPayText = cpPayText;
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

    public String getPeriodCond() {
        return periodCond;
    }

    public void setPeriodCond(String periodCond) {
        this.periodCond = periodCond;
    }

    public String getCnSalesName() {
        return cnSalesName;
    }

    public void setCnSalesName(String cnSalesName) {
        this.cnSalesName = cnSalesName;
    }

    public String getKrName() {
        return krName;
    }

    public void setKrName(String krName) {
        this.krName = krName;
    }

    /**
     * Returns 0, meaning none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field declared in this class, 42 values in all: one byte, eleven ints and
     * thirty Strings. This sequence is the contract the Parcel constructor reads back. A Parcel
     * keeps no field names, so a mismatch in order or type does not fail loudly; it just lands
     * values in the wrong fields. Only fields declared here are written by this method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the boolean as 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.couponChk ? (byte) 1 : (byte) 0);
        // cnSalesName and krName are written second and third even though they are declared near
        // the end, so the Parcel order cannot be read off the field list. Keep this method and the
        // constructor in step line by line.
        dest.writeString(this.cnSalesName);
        dest.writeString(this.krName);
        dest.writeString(this.cpHeadline);
        dest.writeString(this.cpEdateCond);
        // Ints and Strings are interleaved from here on, so a read of the wrong type at any point,
        // such as readString where readInt is expected, misaligns every read after it.
        dest.writeInt(this.cpYoyaku);
        dest.writeInt(this.couponNoJoin);
        dest.writeString(this.cpDesc);
        dest.writeInt(this.cpPayType);
        dest.writeString(this.couponHpView);
        dest.writeString(this.cpStartDate);
        dest.writeString(this.cpEndDate);
        dest.writeString(this.cpTitle);
        dest.writeString(this.cnName);
        dest.writeString(this.cpSaveDate);
        dest.writeInt(this.cpArticleMenu);
        dest.writeInt(this.cpId);
        dest.writeInt(this.areaSid);
        dest.writeInt(this.cpType);
        dest.writeInt(this.dseq);
        dest.writeString(this.cpDetailKr);
        dest.writeString(this.cpDetail);
        dest.writeInt(this.saveId);
        dest.writeInt(this.areaFid);
        dest.writeInt(this.couponOdShow);
        dest.writeString(this.cpCare);
        dest.writeString(this.couponInfoCn);
        dest.writeString(this.couponHpViewTime);
        dest.writeString(this.couponHpViewStr);
        dest.writeString(this.couponHpViewKr);
        dest.writeString(this.couponNoJoinStr);
        dest.writeString(this.couponNoJoinKr);
        dest.writeString(this.couponOdShowStr);
        dest.writeString(this.couponOdShowKr);
        dest.writeString(this.couponInfoKr);
        dest.writeString(this.debug);
        dest.writeString(this.cpPayText);
        dest.writeString(this.cpIsEvent);
        dest.writeString(this.periodTitle);
        dest.writeString(this.periodCond);
        // cpIsQR and cpImage go last. Appending a new field here and reading it last in the
        // constructor keeps every earlier position unchanged, while inserting one earlier moves
        // every value after it.
        dest.writeString(this.cpIsQR);
        dest.writeString(this.cpImage);
    }

    /**
     * The empty constructor leaves couponChk false, the ints at 0 and the Strings at null, for
     * code that fills the object through setters.
     */
    public MyCoupon() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; a Parcel written in any
     * other order yields shifted values rather than an exception.
     */
    protected MyCoupon(Parcel in) {
        // Decodes the selection byte, where 0 gives false and any other value gives true. This
        // must be the first read because the byte was the first write.
        this.couponChk = in.readByte() != 0;
        this.cnSalesName = in.readString();
        this.krName = in.readString();
        this.cpHeadline = in.readString();
        this.cpEdateCond = in.readString();
        this.cpYoyaku = in.readInt();
        this.couponNoJoin = in.readInt();
        this.cpDesc = in.readString();
        this.cpPayType = in.readInt();
        this.couponHpView = in.readString();
        this.cpStartDate = in.readString();
        this.cpEndDate = in.readString();
        this.cpTitle = in.readString();
        this.cnName = in.readString();
        this.cpSaveDate = in.readString();
        // This shows the position rule: cpArticleMenu is the 16th value both written and read. If
        // the cpSaveDate read above were removed, this readInt would consume the slot where
        // cpSaveDate's String was written.
        this.cpArticleMenu = in.readInt();
        this.cpId = in.readInt();
        this.areaSid = in.readInt();
        this.cpType = in.readInt();
        this.dseq = in.readInt();
        this.cpDetailKr = in.readString();
        this.cpDetail = in.readString();
        this.saveId = in.readInt();
        this.areaFid = in.readInt();
        this.couponOdShow = in.readInt();
        this.cpCare = in.readString();
        this.couponInfoCn = in.readString();
        this.couponHpViewTime = in.readString();
        this.couponHpViewStr = in.readString();
        this.couponHpViewKr = in.readString();
        this.couponNoJoinStr = in.readString();
        this.couponNoJoinKr = in.readString();
        this.couponOdShowStr = in.readString();
        this.couponOdShowKr = in.readString();
        this.couponInfoKr = in.readString();
        this.debug = in.readString();
        this.cpPayText = in.readString();
        this.cpIsEvent = in.readString();
        this.periodTitle = in.readString();
        this.periodCond = in.readString();
        this.cpIsQR = in.readString();
        this.cpImage = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild MyCoupon objects, so its
     * name and modifiers must stay; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<MyCoupon> CREATOR = new Creator<MyCoupon>() {
        @Override
        public MyCoupon createFromParcel(Parcel source) {
            return new MyCoupon(source);
        }

        // Returns a MyCoupon array of the requested length with every slot null, used when a typed
        // array is read from a Parcel.
        @Override
        public MyCoupon[] newArray(int size) {
            return new MyCoupon[size];
        }
    };
}
