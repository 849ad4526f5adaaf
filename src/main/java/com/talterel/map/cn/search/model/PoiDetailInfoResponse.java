/*
 * Carries the detail record for one point of interest: names, addresses, hours, images, coupon
 * texts, photo, coupon and review lists, and several counts, filled through setters and read
 * through getters. It is Parcelable so it can be passed whole between Android components.
 * writeToParcel writes every instance field declared here in a fixed sequence, and the Parcel
 * constructor reads them back in exactly that sequence. The nested lists and the single coupon are
 * rebuilt through the CREATOR of Photos, Coupons and Reviews. Apart from getTopImage, which turns
 * null into an empty string, the accessors hand back stored values unchanged.
 */
package com.talterel.map.cn.search.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class PoiDetailInfoResponse extends BaseResponse implements Parcelable {

    private int       dseq;                // 가맹점번호
    /**
     * Read through getTopImage, which masks null, but written to the parcel raw, so a null still
     * round-trips as null.
     */
    private String    topImage;
    private String    salesNameCN;         // 가맹점이름(중국)
    private String    salesNameKR;         // 가맹점이름(한국)
    private String    category;            // 카테고리
    private String    reserve;
    private int       couponCount;         // 쿠폰 숫자
    private String    headline;
    private String    addressCN;           // 주소(중국)
    private String    addressKR;           // 주소(한국)
    private String    addrLoadCN;          // 도로명 주소(중국)
    private String    addrLoadKR;          // 도로명 주소(한국)
    private String    salesTime;           // 영업시간
    private String    restDay;             // 휴게일
    private String    cnLang;              // 중국어 가능여부
    private String    menuIntro;           // 대표메뉴소개
    /**
     * May be null; a null list is written as a null marker by writeTypedList and comes back as
     * null, not as an empty list.
     */
    private ArrayList<Photos> photos;               // 사진
    private String    newsUrl;             // 관련뉴스
    private ArrayList<Coupons> coupons;             // 쿠폰
    private String couponUrl;
    /**
     * A single Coupons held next to the coupons list; it is parcelled with writeParcelable, which
     * also records its class name.
     */
    private Coupons coupon;
    private String    commCount;
    private String    newsType;
    private String    resType;
    private String    resUrl;
    /**
     * Coordinates are kept as text here, while locL is an int; both travel through the parcel in
     * the same type they are declared with.
     */
    private String    locX;
    private String    locY;
    private int       locL;
    /**
     * Like photos and coupons, this list is parcelled element by element through Reviews.CREATOR.
     */
    private ArrayList<Reviews> reviews;   // 리뷰
    private String    couponNoJoinStr;
    private String    couponNoJoinKr;
    private String    couponHpViewMsg;
    private String    couponOdShowStr;
    private String    couponOdShowKr;
    private String    couponHpViewString;
    private String    couponHpViewKr;
    private String    couponInfoCn;
    private String    couponInfoKr;
    private int typeRecmdCoupon;
    private String    dImage;
    private int       rank;
    private int       likeCount;           // 찜 수
    /**
     * Held as a String rather than a boolean, so it carries whatever text the response supplies.
     */
    private String    isLike;              // 좋아요 상태 여부
    private String    fType;
    private String    cStatus;             // 가맹점 상태
    private String    isMyHotel;
    private String    cpImage;
    private String    hotelId;
    private int       sno;
    private int       feedCount;           // 피드 수
    private String    reviewUrl;           // 리뷰 페이지 URL 입니다.
    private int rvCount;                    // 리뷰 카운트 입니다.


    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public String getCpImage() {
        return cpImage;
    }

    public void setCpImage(String cpImage) {
        this.cpImage = cpImage;
    }

    public String getIsMyHotel() {
        return isMyHotel;
    }

    public void setIsMyHotel(String isMyHotel) {
        this.isMyHotel = isMyHotel;
    }

    public int getRvCount() {
        return rvCount;
    }

    public void setRvCount(int rvCount) {
        this.rvCount = rvCount;
    }

    /**
     * Returns the same static CREATOR instance that Android looks up by field name when
     * unparceling.
     */
    public static Creator<PoiDetailInfoResponse> getCREATOR() {
        return CREATOR;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public String getTopImage() {
        // Never returns null: null and "" both give "", and "a.png" comes back as "a.png", so
        // callers can use the result without a null check.
        return TextUtils.isEmpty(topImage) ? "" : topImage;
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

    public String getSalesNameKR() {
        return salesNameKR;
    }

    public void setSalesNameKR(String salesNameKR) {
        this.salesNameKR = salesNameKR;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getAddressCN() {
        return addressCN;
    }

    public void setAddressCN(String addressCN) {
        this.addressCN = addressCN;
    }

    public String getAddressKR() {
        return addressKR;
    }

    public void setAddressKR(String addressKR) {
        this.addressKR = addressKR;
    }

    public String getAddrLoadCN() {
        return addrLoadCN;
    }

    public void setAddrLoadCN(String addrLoadCN) {
        this.addrLoadCN = addrLoadCN;
    }

    public String getAddrLoadKR() {
        return addrLoadKR;
    }

    public void setAddrLoadKR(String addrLoadKR) {
        this.addrLoadKR = addrLoadKR;
    }

    public String getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(String salesTime) {
        this.salesTime = salesTime;
    }

    public String getRestDay() {
        return restDay;
    }

    public void setRestDay(String restDay) {
        this.restDay = restDay;
    }

    public String getCnLang() {
        return cnLang;
    }

    public void setCnLang(String cnLang) {
        this.cnLang = cnLang;
    }

    public String getMenuIntro() {
        return menuIntro;
    }

    public void setMenuIntro(String menuIntro) {
        this.menuIntro = menuIntro;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * any later parcel.
     */
    public ArrayList<Photos> getPhotos() {
        return photos;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setPhotos(ArrayList<Photos> photos) {
        this.photos = photos;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public ArrayList<Coupons> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<Coupons> coupons) {
        this.coupons = coupons;
    }

    public Coupons getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupons coupon) {
        this.coupon = coupon;
    }

    public String getCommCount() {
        return commCount;
    }

    public void setCommCount(String commCount) {
        this.commCount = commCount;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getLocX() {
        return locX;
    }

    public void setLocX(String locX) {
        this.locX = locX;
    }

    public String getLocY() {
        return locY;
    }

    public void setLocY(String locY) {
        this.locY = locY;
    }

    public int getLocL() {
        return locL;
    }

    public void setLocL(int locL) {
        this.locL = locL;
    }

    public ArrayList<Reviews> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<Reviews> reviews) {
        this.reviews = reviews;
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

    public String getCouponHpViewMsg() {
        return couponHpViewMsg;
    }

    public void setCouponHpViewMsg(String couponHpViewMsg) {
        this.couponHpViewMsg = couponHpViewMsg;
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

    public String getCouponHpViewString() {
        return couponHpViewString;
    }

    public void setCouponHpViewString(String couponHpViewString) {
        this.couponHpViewString = couponHpViewString;
    }

    public String getCouponHpViewKr() {
        return couponHpViewKr;
    }

    public void setCouponHpViewKr(String couponHpViewKr) {
        this.couponHpViewKr = couponHpViewKr;
    }

    public String getCouponInfoCn() {
        return couponInfoCn;
    }

    public void setCouponInfoCn(String couponInfoCn) {
        this.couponInfoCn = couponInfoCn;
    }

    public String getCouponInfoKr() {
        return couponInfoKr;
    }

    public void setCouponInfoKr(String couponInfoKr) {
        this.couponInfoKr = couponInfoKr;
    }

    public int getTypeRecmdCoupon() {
        return typeRecmdCoupon;
    }

    public void setTypeRecmdCoupon(int typeRecmdCoupon) {
        this.typeRecmdCoupon = typeRecmdCoupon;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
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
     * Leaves every field at its Java default, null for references and 0 for ints, until setters
     * fill it.
     */
    public PoiDetailInfoResponse() {
    }

    /**
     * Android finds this field by its name CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<PoiDetailInfoResponse> CREATOR = new Creator<PoiDetailInfoResponse>() {
        @Override
        public PoiDetailInfoResponse createFromParcel(Parcel in) {
            return new PoiDetailInfoResponse(in);
        }

        @Override
        public PoiDetailInfoResponse[] newArray(int size) {
            return new PoiDetailInfoResponse[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is a contract with the Parcel constructor and does not follow declaration
     * order. For example, rvCount comes right after couponInfoKr, and rank comes before
     * typeRecmdCoupon. Any field added, removed or moved here must be changed in the same place in
     * the constructor, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dseq);
        dest.writeString(topImage);
        dest.writeString(salesNameCN);
        dest.writeString(salesNameKR);
        dest.writeString(category);
        dest.writeString(reserve);
        dest.writeInt(couponCount);
        dest.writeString(headline);
        dest.writeString(addressCN);
        dest.writeString(addressKR);
        dest.writeString(addrLoadCN);
        dest.writeString(addrLoadKR);
        dest.writeString(salesTime);
        dest.writeString(restDay);
        dest.writeString(cnLang);
        dest.writeString(menuIntro);
        // writeTypedList stores a count and then each element through its own writeToParcel, so
        // Photos must stay Parcelable.
        dest.writeTypedList(photos);
        dest.writeString(newsUrl);
        dest.writeTypedList(coupons);
        // The flags are passed on so the nested coupon follows the same write mode as this object.
        dest.writeParcelable(coupon, flags);
        dest.writeString(commCount);
        dest.writeString(newsType);
        dest.writeString(resType);
        dest.writeString(resUrl);
        dest.writeString(locX);
        dest.writeString(locY);
        dest.writeInt(locL);
        dest.writeTypedList(reviews);
        dest.writeString(couponNoJoinStr);
        dest.writeString(couponNoJoinKr);
        dest.writeString(couponHpViewMsg);
        dest.writeString(couponOdShowStr);
        dest.writeString(couponOdShowKr);
        dest.writeString(couponHpViewString);
        dest.writeString(couponHpViewKr);
        dest.writeString(couponInfoCn);
        dest.writeString(couponInfoKr);
        // Written here, early, although it is declared last; the constructor reads it at the same
        // spot.
        dest.writeInt(rvCount);
        dest.writeString(dImage);
        dest.writeInt(rank);
        // Follows rank in the stream, so the two ints must be read in this same order.
        dest.writeInt(typeRecmdCoupon);
        dest.writeInt(likeCount);
        dest.writeString(isLike);
        dest.writeInt(feedCount);
        dest.writeString(fType);
        dest.writeString(cStatus);
        dest.writeString(isMyHotel);
        dest.writeString(cpImage);
        dest.writeString(hotelId);
        dest.writeInt(sno);
        dest.writeString(reviewUrl);
        dest.writeString(couponUrl);
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them. Parcel has no field names, so a
     * mismatch does not fail loudly but shifts every later value, and reading a String where an
     * int was written corrupts the rest of the stream.
     */
    protected PoiDetailInfoResponse(Parcel in) {
        dseq = in.readInt();
        topImage = in.readString();
        salesNameCN = in.readString();
        salesNameKR = in.readString();
        category = in.readString();
        reserve = in.readString();
        couponCount = in.readInt();
        headline = in.readString();
        addressCN = in.readString();
        addressKR = in.readString();
        addrLoadCN = in.readString();
        addrLoadKR = in.readString();
        salesTime = in.readString();
        restDay = in.readString();
        cnLang = in.readString();
        menuIntro = in.readString();
        // createTypedArrayList builds a new list using Photos.CREATOR, matching the writeTypedList
        // call on the write side.
        photos = in.createTypedArrayList(Photos.CREATOR);
        newsUrl = in.readString();
        coupons = in.createTypedArrayList(Coupons.CREATOR);
        // The Coupons class loader is needed so readParcelable can resolve the class name stored
        // by writeParcelable.
        coupon = in.readParcelable(Coupons.class.getClassLoader());
        commCount = in.readString();
        newsType = in.readString();
        resType = in.readString();
        resUrl = in.readString();
        locX = in.readString();
        locY = in.readString();
        locL = in.readInt();
        reviews = in.createTypedArrayList(Reviews.CREATOR);
        couponNoJoinStr = in.readString();
        couponNoJoinKr = in.readString();
        couponHpViewMsg = in.readString();
        couponOdShowStr = in.readString();
        couponOdShowKr = in.readString();
        couponHpViewString = in.readString();
        couponHpViewKr = in.readString();
        couponInfoCn = in.readString();
        couponInfoKr = in.readString();
        // Mirrors the early position of rvCount in writeToParcel.
        rvCount = in.readInt();
        dImage = in.readString();
        rank = in.readInt();
        typeRecmdCoupon = in.readInt();
        likeCount = in.readInt();
        isLike = in.readString();
        feedCount = in.readInt();
        fType = in.readString();
        cStatus = in.readString();
        isMyHotel = in.readString();
        cpImage = in.readString();
        hotelId = in.readString();
        sno = in.readInt();
        reviewUrl = in.readString();
        // The last value read must be the last value written; reading past it would pull data that
        // does not belong to this object.
        couponUrl = in.readString();
    }
}
