/*
 * Holds one search result record, a flat bean of many string and int fields plus two typed lists,
 * and flattens it into an Android Parcel so it can be passed between components. writeToParcel
 * emits the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that sequence. The two methods must stay in lockstep, field for field and
 * type for type. The *Str getters turn counts into display text, and most of them show an empty
 * string for zero or negative counts.
 */
package com.talterel.map.cn.search.model.res;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.home.model.AirBusList;
import com.talterel.map.cn.search.model.Coupons;

import java.util.ArrayList;

/**
 * Everything the class adds is plain per-instance state with getters and setters; only the parcel
 * methods tie fields together, through their shared ordering.
 */
public class SearchResult extends BaseResponse implements Parcelable
{
	private String dImage;
	private String krName;
	private String cnName;
	private int spxId;
	private int forumId;
	private int dseq;
	private int area;
	private String locX;
	private String locY;
	private int locL;
	private int abstId;
	private int spxType;
	private String cnSdesc;
    private String cnSdesc2;
	private String krAddr;
	private String cnAddr;
	private String tag;
	private int sno;
    private int cnResCount;
    private int rdIndex;
    private String rdstNum;
    private int cnCoupCount;
    private String rdCode;
    private String cnTel;
    private String addrDetail;
    private String addrInfo;
    private String newsId;
    private String cnSalesName;
    private String cnUmd;
    private String resId;
    private String newsCate;
    private String resCate;
    private int ndx;
    private String zipcode;
    private String tel;
    private String dCode;
    private String codeS;
    private int classSerial;
    private String catNameS;
    private String extInfo;
    private String rdstnum;
    private int rvCount;
    private String rvScore;
    private String reserve;
    private int couponCount;
    private String areaPageId;
    private int typePoi;
    /**
     * typeArea is neither written nor read by the parcel methods, so a copy rebuilt through
     * CREATOR holds 0x00 here whatever the sender had set.
     */
    private char typeArea = 0x00;
    private int typeAdd;
    private int typeCoupon;
    /**
     * Starts as an empty list, but setCoupons and the Parcel constructor both replace the
     * reference, so callers should not assume this is the initializer's list or that it is
     * non-null.
     */
    private ArrayList<Coupons> coupons = new ArrayList<>();
    private String abstType;
    /**
     * Same rules as coupons: it starts empty and is replaced by setAirBusList or by the list the
     * Parcel constructor builds.
     */
    private ArrayList<AirBusList> airBusList = new ArrayList<>();
    private int likeCount;
    private String isLike;
    private int feedCount;
    private String distance;
    private String headline;
    private int checkInCount;
    private String category;
    private String newsType;
    private String resType;
    private int menu;
    private String sCode;
    private String addressCN;
    private String addressKR;
    private String addrLoadCN;
    private String addrLoadKR;
    private int cnLinkHanchao;
    private String fType;
    private String cStatus;

    /**
     * Parcels support no boolean primitive here, so this flag travels as a single byte, 1 or 0.
     */
    private boolean isMyJourneyDelCheck;


    /**
     * Leaves every String and list-free reference field null, every int 0, and the two lists empty
     * from their initializers.
     */
    public SearchResult()
	{}

	/**
	 * Fills only the name and dseq; all other fields keep their defaults, for example getLocX
	 * returns null and getLocL returns 0.
	 */
	public SearchResult(String cnName, int dseq)
	{
		this.cnName = cnName;
		this.dseq = dseq;
	}

    /**
     * Sets the name, dseq, the three loc fields, fType and cStatus, and leaves the rest at their
     * defaults.
     */
    public SearchResult(int dseq, String cnName, String locX, String locY, int locL, String fType, String cStatus) {
        this.dseq = dseq;
        this.cnName = cnName;
        this.locX = locX;
        this.locY = locY;
        this.locL = locL;
        this.fType = fType;
        this.cStatus = cStatus;
    }

    /**
     * Each read consumes the next value in the parcel, so the sequence must mirror writeToParcel
     * exactly. Inserting, dropping or reordering one read shifts every later field, which
     * misassigns values or misreads an int as a string.
     */
    protected SearchResult(Parcel in) {
        dImage = in.readString();
        krName = in.readString();
        cnName = in.readString();
        spxId = in.readInt();
        forumId = in.readInt();
        dseq = in.readInt();
        area = in.readInt();
        locX = in.readString();
        locY = in.readString();
        locL = in.readInt();
        abstId = in.readInt();
        spxType = in.readInt();
        cnSdesc = in.readString();
        cnSdesc2 = in.readString();
        krAddr = in.readString();
        cnAddr = in.readString();
        tag = in.readString();
        sno = in.readInt();
        cnResCount = in.readInt();
        rdIndex = in.readInt();
        rdstNum = in.readString();
        cnCoupCount = in.readInt();
        rdCode = in.readString();
        cnTel = in.readString();
        addrDetail = in.readString();
        addrInfo = in.readString();
        newsId = in.readString();
        cnSalesName = in.readString();
        cnUmd = in.readString();
        resId = in.readString();
        newsCate = in.readString();
        resCate = in.readString();
        ndx = in.readInt();
        zipcode = in.readString();
        tel = in.readString();
        dCode = in.readString();
        codeS = in.readString();
        classSerial = in.readInt();
        catNameS = in.readString();
        extInfo = in.readString();
        rdstnum = in.readString();
        rvCount = in.readInt();
        rvScore = in.readString();
        // couponCount is read before reserve, matching writeToParcel, even though the fields are
        // declared the other way round; order follows the writer, not the declarations.
        couponCount = in.readInt();
        reserve = in.readString();
        areaPageId = in.readString();
        // The writer order is typeCoupon, typePoi, typeAdd, which differs from declaration order,
        // so these three reads must keep this order.
        typeCoupon = in.readInt();
        typePoi = in.readInt();
        typeAdd = in.readInt();
        // Builds a new list from the parcel with each element created by Coupons.CREATOR,
        // replacing the empty list from the field initializer.
        coupons = in.createTypedArrayList(Coupons.CREATOR);
        abstType = in.readString();
        airBusList = in.createTypedArrayList(AirBusList.CREATOR);
        likeCount = in.readInt();
        isLike = in.readString();
        feedCount = in.readInt();
        distance = in.readString();
        headline = in.readString();
        checkInCount = in.readInt();
        category = in.readString();
        newsType = in.readString();
        resType = in.readString();
        menu = in.readInt();
        sCode = in.readString();
        addressCN = in.readString();
        addressKR = in.readString();
        addrLoadCN = in.readString();
        addrLoadKR = in.readString();
        cnLinkHanchao = in.readInt();
        fType = in.readString();
        cStatus = in.readString();

        // Any nonzero byte counts as true; the writer only ever sends 1 or 0.
        isMyJourneyDelCheck = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances, so createFromParcel simply delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; it creates no
            // SearchResult objects.
            return new SearchResult[size];
        }
    };

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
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


    public int getAbstId() {
        return abstId;
    }


    public void setAbstId(int abstId) {
        this.abstId = abstId;
    }


    public int getSpxType() {
        return spxType;
    }


    public void setSpxType(int spxType) {
        this.spxType = spxType;
    }


    public String getCnSdesc() {
        return cnSdesc;
    }


    public void setCnSdesc(String cnSdesc) {
        this.cnSdesc = cnSdesc;
    }

    public String getCnSdesc2() {
        return cnSdesc2;
    }

    public void setCnSdesc2(String cnSdesc2) {
        this.cnSdesc2 = cnSdesc2;
    }

    public String getKrName()
	{
        return krName;
    }


    public void setKrName(String krName) {
        this.krName = krName;
    }


    public String getCnName() {
        return cnName;
    }


    public void setCnName(String cnName) {
        this.cnName = cnName;
    }


    public int getSpxId() {
        return spxId;
    }


    public void setSpxId(int spxId) {
        this.spxId = spxId;
    }


    public int getForumId() {
        return forumId;
    }


    public void setForumId(int forumId) {
        this.forumId = forumId;
    }


    public int getDseq() {
        return dseq;
    }


    public void setDseq(int dseq) {
        this.dseq = dseq;
    }


    public int getArea() {
        return area;
    }


    public void setArea(int area) {
        this.area = area;
    }


    public String getKrAddr() {
        return krAddr;
    }


    public void setKrAddr(String krAddr) {
        this.krAddr = krAddr;
    }


    public String getCnAddr() {
        return cnAddr;
    }


    public void setCnAddr(String cnAddr) {
        this.cnAddr = cnAddr;
    }


    public String getTag() {
        return tag;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }


    public int getSno() {
        return sno;
    }


    public void setSno(int sno) {
        this.sno = sno;
    }


	public String getAreaPageId() {
		return areaPageId;
	}

	public void setAreaPageId(String areaPageId) {
		this.areaPageId = areaPageId;
	}

    public int getCnResCount() {
        return cnResCount;
    }

    /**
     * Hides only exactly 0: for 0 it returns an empty string, for 7 it returns "7", and for -3 it
     * returns "-3", unlike the other count getters that also hide negatives.
     */
    public String getCnResCountStr() {
        if(cnResCount == 0) return "";
        else return String.valueOf(cnResCount);
    }

    public void setCnResCount(int cnResCount) {
        this.cnResCount = cnResCount;
    }

    public int getRdIndex() {
        return rdIndex;
    }

    public void setRdIndex(int rdIndex) {
        this.rdIndex = rdIndex;
    }

    /**
     * rdstNum and rdstnum are two separate fields, each with its own getter, setter and parcel
     * slot; setting one leaves the other unchanged.
     */
    public String getRdstNum() {
        return rdstNum;
    }

    public void setRdstNum(String rdstNum) {
        this.rdstNum = rdstNum;
    }

    public int getCnCoupCount() {
        return cnCoupCount;
    }

    /**
     * Never returns an empty string: a count of 0 or -2 gives "0", and 5 gives "5".
     */
    public String getCnCoupCountStr() {
        if(cnCoupCount <= 0) return "0";
        else return String.valueOf(cnCoupCount);
    }

    public void setCnCoupCount(int cnCoupCount) {
        this.cnCoupCount = cnCoupCount;
    }

    public String getRdCode() {
        return rdCode;
    }

    public void setRdCode(String rdCode) {
        this.rdCode = rdCode;
    }

    public String getCnTel() {
        return cnTel;
    }
    public void setCnTel(String cnTel) {
        this.cnTel = cnTel;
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

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getCnSalesName() {
        return cnSalesName;
    }

    public void setCnSalesName(String cnSalesName) {
        this.cnSalesName = cnSalesName;
    }

    public String getCnUmd() {
        return cnUmd;
    }

    public void setCnUmd(String cnUmd) {
        this.cnUmd = cnUmd;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getNewsCate() {
        return newsCate;
    }

    public void setNewsCate(String newsCate) {
        this.newsCate = newsCate;
    }

    public String getResCate() {
        return resCate;
    }

    public void setResCate(String resCate) {
        this.resCate = resCate;
    }

    public int getNdx() {
        return ndx;
    }

    public void setNdx(int ndx) {
        this.ndx = ndx;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getdCode() {
        return dCode;
    }

    public void setdCode(String dCode) {
        this.dCode = dCode;
    }

    public String getCodeS() {
        return codeS;
    }

    public void setCodeS(String codeS) {
        this.codeS = codeS;
    }

    public int getClassSerial() {
        return classSerial;
    }

    public void setClassSerial(int classSerial) {
        this.classSerial = classSerial;
    }

    public String getCatNameS() {
        return catNameS;
    }

    public void setCatNameS(String catNameS) {
        this.catNameS = catNameS;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Accesses rdstnum, the field with the lowercase n, not rdstNum.
     */
    public String getRdstnum() {
        return rdstnum;
    }

    public void setRdstnum(String rdstnum) {
        this.rdstnum = rdstnum;
    }

    public int getRvCount() {
        return rvCount;
    }

    /**
     * Any count of 0 or below becomes an empty string, so -1 and 0 both give "", while 12 gives
     * "12".
     */
    public String getRvCountStr() {
        if(rvCount <= 0) return "";
        else return String.valueOf(rvCount);
    }

    public void setRvCount(int rvCount) {
        this.rvCount = rvCount;
    }

    public String getRvScore() {
        return rvScore;
    }

    public void setRvScore(String rvScore) {
        this.rvScore = rvScore;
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

    /**
     * Uses the same rule as the review count: 0 or below gives "", and 3 gives "3".
     */
    public String getCouponCountStr() {
        if(couponCount <= 0) return "";
        else return String.valueOf(couponCount);
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getTypePoi() {
        return typePoi;
    }

    public void setTypePoi(int typePoi) {
        this.typePoi = typePoi;
    }

    public char getTypeArea() {
        return typeArea;
    }

    public void setTypeArea(char typeArea) {
        this.typeArea = typeArea;
    }

    public int getTypeAdd() {
        return typeAdd;
    }

    public void setTypeAdd(int typeAdd) {
        this.typeAdd = typeAdd;
    }

    public int getTypeCoupon() {
        return typeCoupon;
    }

    public void setTypeCoupon(int typeCoupon) {
        this.typeCoupon = typeCoupon;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this object.
     */
    public ArrayList<Coupons> getCoupons() {
        return coupons;
    }

    /**
     * Stores the given reference as is, including null, with no copy.
     */
    public void setCoupons(ArrayList<Coupons> coupons) {
        this.coupons = coupons;
    }

    public String getAbstType() {
        return abstType;
    }

    public void setAbstType(String abstType) {
        this.abstType = abstType;
    }

    /**
     * Returns the live list, so edits by the caller show up in this object and in any later parcel
     * write.
     */
    public ArrayList<AirBusList> getAirBusList() {
        return airBusList;
    }

    public void setAirBusList(ArrayList<AirBusList> airBusList) {
        this.airBusList = airBusList;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Values of 0 or below give an empty string; 40 gives "40".
     */
    public String getLikeCountStr() {
        if(likeCount <= 0) return "";
        else return String.valueOf(likeCount);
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

    /**
     * Values of 0 or below give an empty string; 2 gives "2".
     */
    public String getFeedCountStr() {
        if(feedCount <= 0) return "";
        else return String.valueOf(feedCount);
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(int checkInCount) {
        this.checkInCount = checkInCount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public int getMenu() {
        return menu;
    }

    public void setMenu(int menu) {
        this.menu = menu;
    }

    public String getsCode() {
        return sCode;
    }

    public void setsCode(String sCode) {
        this.sCode = sCode;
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

    public int getCnLinkHanchao() {
        return cnLinkHanchao;
    }

    public void setCnLinkHanchao(int cnLinkHanchao) {
        this.cnLinkHanchao = cnLinkHanchao;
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

    public boolean isMyJourneyDelCheck() {
        return isMyJourneyDelCheck;
    }

    public void setMyJourneyDelCheck(boolean myJourneyDelCheck) {
        isMyJourneyDelCheck = myJourneyDelCheck;
    }

    /**
     * Returns 0 because nothing here needs special Parcel handling, such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dImage);
        dest.writeString(krName);
        dest.writeString(cnName);
        dest.writeInt(spxId);
        dest.writeInt(forumId);
        dest.writeInt(dseq);
        dest.writeInt(area);
        dest.writeString(locX);
        dest.writeString(locY);
        dest.writeInt(locL);
        dest.writeInt(abstId);
        dest.writeInt(spxType);
        dest.writeString(cnSdesc);
        dest.writeString(cnSdesc2);
        dest.writeString(krAddr);
        dest.writeString(cnAddr);
        dest.writeString(tag);
        dest.writeInt(sno);
        dest.writeInt(cnResCount);
        dest.writeInt(rdIndex);
        dest.writeString(rdstNum);
        dest.writeInt(cnCoupCount);
        dest.writeString(rdCode);
        dest.writeString(cnTel);
        dest.writeString(addrDetail);
        dest.writeString(addrInfo);
        dest.writeString(newsId);
        dest.writeString(cnSalesName);
        dest.writeString(cnUmd);
        dest.writeString(resId);
        dest.writeString(newsCate);
        dest.writeString(resCate);
        dest.writeInt(ndx);
        dest.writeString(zipcode);
        dest.writeString(tel);
        dest.writeString(dCode);
        dest.writeString(codeS);
        dest.writeInt(classSerial);
        dest.writeString(catNameS);
        dest.writeString(extInfo);
        dest.writeString(rdstnum);
        dest.writeInt(rvCount);
        dest.writeString(rvScore);
        // couponCount goes before reserve here, and the constructor reads them in that same order.
        dest.writeInt(couponCount);
        dest.writeString(reserve);
        dest.writeString(areaPageId);
        // typeCoupon, typePoi, typeAdd is the order the constructor expects; keep the two in step.
        dest.writeInt(typeCoupon);
        dest.writeInt(typePoi);
        dest.writeInt(typeAdd);
        // Each Coupons element is flattened by its own writeToParcel, so the reader must rebuild
        // the elements with Coupons.CREATOR at this same position.
        dest.writeTypedList(coupons);
        dest.writeString(abstType);
        // The elements are rebuilt on the reading side with AirBusList.CREATOR at this same
        // position.
        dest.writeTypedList(airBusList);
        dest.writeInt(likeCount);
        dest.writeString(isLike);
        dest.writeInt(feedCount);
        dest.writeString(distance);
        dest.writeString(headline);
        dest.writeInt(checkInCount);
        dest.writeString(category);
        dest.writeString(newsType);
        dest.writeString(resType);
        dest.writeInt(menu);
        dest.writeString(sCode);
        dest.writeString(addressCN);
        dest.writeString(addressKR);
        dest.writeString(addrLoadCN);
        dest.writeString(addrLoadKR);
        dest.writeInt(cnLinkHanchao);
        dest.writeString(fType);
        dest.writeString(cStatus);
        // Sends true as 1 and false as 0, one byte that the constructor's readByte consumes last.
        dest.writeByte((byte) (isMyJourneyDelCheck ? 1 : 0));
    }
}
