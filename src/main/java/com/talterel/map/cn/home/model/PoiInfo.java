/*
 * Holds the details of one place of interest: names, addresses, categories, coordinates stored as
 * strings, and counts for coupons, reviews, likes and feeds. It also holds bookmark, booking and
 * availability flags and an airport bus list, and passes all of this through a Parcel. Typed
 * helpers convert between strings and numbers: the numeric setters store an empty string for
 * out-of-range values, and the parsing getters return 0 or -1 when the string is empty. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, so a new field must be
 * added at the same position in both.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * POI 기본 정보
 */
public class PoiInfo implements Parcelable {

    private String isMyHotel;

    private String resType;

    private String topImage;
    private int feedCount;
    private String isLike;
    private int likeCount;

    public String getIsMyHotel() {
        return isMyHotel;
    }

    public void setIsMyHotel(String isMyHotel) {
        this.isMyHotel = isMyHotel;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public String getFeedCountStr(){
        // A zero or negative count gives an empty string instead of "0".
        return feedCount > 0 ? String.valueOf(feedCount):"";
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeCountStr(){

        // A zero or negative like count gives an empty string.
        return likeCount > 0 ? String.valueOf(likeCount):"";
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Reads the same field as getCuponCnt; the two accessor pairs are interchangeable.
     */
    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    /**
     * Reads the same field as getReviewCnt.
     */
    public String getRvCount() {
        return rvCount;
    }

    public void setRvCount(String rvCount) {
        this.rvCount = rvCount;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    /**
     * Stored as text; getNdxIdInt and the int overload of setNdxId convert it.
     */
    private String ndxId;

    // 한국주소
    private String krAddr;

    // 전화번호
    private String tel;

    private String locL;

    // 카테고리 소분류
    private String catNameS;

    // 카테고리 중분류
    private String catNameM;

    // 중국주소
    private String cnAddr;

    // 상세위치
    private String addrDetail;

    // 주소정보
    private String addrInfo;

    // 중국이름
    private String cnName;

    // 카테고리 대분류
    private String catNameL;

    // 부가정보
    private String extraInfo;

    // 경도 좌표값
    private String locX;

    // 위도 좌표값
    private String locY;

    // 한국이름
    private String krName;

    // 태그 번호
    private int spxId;

    // 이미지
    private String dImage;

    private String cnSdesc;

    // 혜택 개수
    private int couponCount;

    // 리뷰 개수
    private String rvCount;

    // 북마크 번호
    private int sno;
    private int dseq;
    private String hId;

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public static Creator<PoiInfo> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            return new PoiInfo(in);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    public String getNdxId() {
        return ndxId;
    }

    public int getNdxIdInt(){

        // A null or empty id gives 0. Text that is not an integer, such as "12.0", throws
        // NumberFormatException.
        return TextUtils.isEmpty(ndxId) ? 0 : Integer.parseInt(ndxId);
    }

    public void setNdxId(String ndxId) {
        this.ndxId = ndxId;
    }

    public void setNdxId(int ndxId) {
        // Zero or negative ids are stored as "", which getNdxIdInt reads back as 0.
        this.ndxId = ndxId > 0 ? String.valueOf(ndxId) : "";
    }

    public String getKrAddr() {
        return krAddr;
    }

    public void setKrAddr(String krAddr) {
        this.krAddr = krAddr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLocL() {
        return locL;
    }

    public int getLocLInt(){
        String locLStr = locL;
        boolean isEmpt = TextUtils.isEmpty(locLStr);
        // An empty or null locL gives -1, which keeps it apart from a stored "0". Non-integer text
        // throws NumberFormatException.
        return  TextUtils.isEmpty(locLStr) ? -1 : Integer.parseInt(locLStr);
    }

    public void setLocL(String locL) {
        this.locL = locL;
    }

    public String getCatNameS() {
        return catNameS;
    }

    public void setCatNameS(String catNameS) {
        this.catNameS = catNameS;
    }

    public String getCatNameM() {
        return catNameM;
    }

    public void setCatNameM(String catNameM) {
        this.catNameM = catNameM;
    }

    public String getCnAddr() {
        return cnAddr;
    }

    public void setCnAddr(String cnAddr) {
        this.cnAddr = cnAddr;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(String addrInfo) {
        this.addrInfo = addrInfo;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getCatNameL() {
        return catNameL;
    }

    public void setCatNameL(String catNameL) {
        this.catNameL = catNameL;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getLocX() {
        return locX;
    }

    public String getIntLocX(){
        String locXInt = locX;

        // Cuts the text at the first '.', so "126.978" gives "126". Text with no dot, or with a
        // dot at position 0, is returned whole. A null locX throws NullPointerException here.
        int pt = locXInt.indexOf(".");

        if(pt> 0){
            locXInt = locXInt.substring(0, pt);
        }

        return locXInt;
    }

    public double getLocXDb(){

        // A null or empty locX gives 0; text that is not a number throws NumberFormatException.
        return TextUtils.isEmpty(locX) ? 0 : Double.parseDouble(locX);
    }

    public double getLocYDb(){

        return TextUtils.isEmpty(locY) ? 0 : Double.parseDouble(locY);
    }

    public void setLocX(String locX) {
        this.locX = locX;
    }

    public void setLocX(double locX) {
        // Zero or negative values are stored as "". getLocXDb reads that back as 0, while
        // getIntLocX returns "".
        this.locX = locX > 0 ? String.valueOf(locX) : "";
    }

    public String getLocY() {
        return locY;
    }

    public String getIntLocY(){
        String locYInt = locY;

        // Truncates locY the same way as getIntLocX; a null locY throws NullPointerException.
        int pt = locYInt.indexOf(".");

        if(pt> 0){
            locYInt = locYInt.substring(0, pt);
        }

        return locYInt;
    }

    public void setLocY(String locY) {
        this.locY = locY;
    }

    public void setLocY(double locY) {
        // Zero or negative values are stored as "", matching the setLocX(double) overload.
        this.locY = locY > 0 ? String.valueOf(locY) : "";
    }

    public String getKrName() {
        return krName;
    }

    public void setKrName(String krName) {
        this.krName = krName;
    }

    public int getSpxId() {
        return spxId;
    }

    public void setSpxId(int spxId) {
        this.spxId = spxId;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public String getCnSdesc() {
        return cnSdesc;
    }

    public void setCnSdesc(String cnSdesc) {
        this.cnSdesc = cnSdesc;
    }

    public int getCuponCnt() {
        return couponCount;
    }

    public String getCuponCntStr() {
        // A zero or negative coupon count gives an empty string.
        return couponCount > 0 ? String.valueOf(couponCount) : "";
    }

    public void setCuponCnt(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getReviewCnt() {
        return rvCount;
    }

    public void setReviewCnt(String review) {
        // Null becomes "", so after this setter getReviewCnt does not return null.
        this.rvCount = TextUtils.isEmpty(review) ? "" : review;
    }

    public void setReviewCnt(int review) {
        // Unlike the other int setters, the cutoff is -1: a count of 0 is stored as "0", and only
        // negative values become "".
        this.rvCount = review > -1 ? String.valueOf(review) : "";
    }

    public boolean isArea() {
        return isArea;
    }

    public void setArea(boolean area) {
        isArea = area;
    }

    /**
     * Sent through the parcel as a single byte.
     */
    private boolean isArea;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    private String index;

    public String getAreaPageId() {
        return areaPageId;
    }

    public void setAreaPageId(String areaPageId) {
        this.areaPageId = areaPageId;
    }

    // PAGE ID
    private String areaPageId;

    public int getAbstId() {
        return abstId;
    }

    public void setAbstId(int abstId) {
        this.abstId = abstId;
    }

    public String getAbstType() {
        return abstType;
    }

    public void setAbstType(String abstType) {
        this.abstType = abstType;
    }

    private int abstId;
    private String abstType;

    public ArrayList<AirBusList> getAirBusList() {
        return airBusList;
    }

    public void setAirBusList(ArrayList<AirBusList> airBusList) {
        this.airBusList = airBusList;
    }

    // 공항버스 리스트
    private ArrayList<AirBusList> airBusList;
    // 이용가능 여부 - Y,N
    private String available;

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    // 주소 확인 여부 -Y,N
    private String addrExist;

    public String getAddrExist() {
        return addrExist;
    }

    public void setAddrExist(String addrExist) {
        this.addrExist = addrExist;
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

    /** 호텔예약 가능 , "Y" */
    private String fType;
    /** 호텔예약 express 가능 , "Y" */
    private String cStatus;

    /**
     * The read order must mirror writeToParcel field by field. Reading one field out of place
     * shifts every later value onto the wrong field.
     */
    protected PoiInfo(Parcel in) {
        ndxId = in.readString();
        krAddr = in.readString();
        tel = in.readString();
        locL = in.readString();
        catNameS = in.readString();
        catNameM = in.readString();
        cnAddr = in.readString();
        addrDetail = in.readString();
        addrInfo = in.readString();
        cnName = in.readString();
        catNameL = in.readString();
        extraInfo = in.readString();
        locX = in.readString();
        locY = in.readString();
        krName = in.readString();
        spxId = in.readInt();
        dImage = in.readString();
        cnSdesc = in.readString();
        dseq = in.readInt();
        couponCount = in.readInt();
        rvCount = in.readString();
        isArea = in.readByte() != 0;
        index = in.readString();
        areaPageId = in.readString();
        abstId = in.readInt();
        abstType = in.readString();
        // writeTypedList writes a null list as a count of -1, and createTypedArrayList turns that
        // back into null, so a null airBusList stays null.
        airBusList = in.createTypedArrayList(AirBusList.CREATOR);
        hId = in.readString();
        available = in.readString();
        addrExist = in.readString();
        sno = in.readInt();
        isLike = in.readString();
        likeCount = in.readInt();
        fType = in.readString();
        cStatus = in.readString();
        feedCount = in.readInt();
        topImage = in.readString();
        resType = in.readString();
        isMyHotel = in.readString();
    }

    /**
     * All strings start as null and all numbers as 0 until the setters run.
     */
    public PoiInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(ndxId);
        dest.writeString(krAddr);
        dest.writeString(tel);
        dest.writeString(locL);
        dest.writeString(catNameS);
        dest.writeString(catNameM);
        dest.writeString(cnAddr);
        dest.writeString(addrDetail);
        dest.writeString(addrInfo);
        dest.writeString(cnName);
        dest.writeString(catNameL);

        dest.writeString(extraInfo);
        dest.writeString(locX);
        dest.writeString(locY);
        dest.writeString(krName);

        dest.writeInt(spxId);
        dest.writeString(dImage);
        dest.writeString(cnSdesc);
        dest.writeInt(dseq);
        dest.writeInt(couponCount);
        dest.writeString(rvCount);
        // The boolean is stored as 1 or 0, and the constructor reads any non-zero byte as true.
        dest.writeByte((byte) (isArea ? 1 : 0));
        dest.writeString(index);
        dest.writeString(areaPageId);
        dest.writeInt(abstId);
        dest.writeString(abstType);
        // Each AirBusList element is written through its own writeToParcel and read back with
        // AirBusList.CREATOR.
        dest.writeTypedList(airBusList);
        dest.writeString(hId);
        dest.writeString(available);
        dest.writeString(addrExist);
        dest.writeInt(sno);
        dest.writeString(isLike);
        dest.writeInt(likeCount);
        dest.writeString(fType);
        dest.writeString(cStatus);
        dest.writeInt(feedCount);
        dest.writeString(topImage);
        dest.writeString(resType);
        dest.writeString(isMyHotel);

    }

}
