/*
 * Holds one banner entry with display flags, titles, image and link strings, integer ids and
 * ordering values, three long loc values, date and registration strings, counters and content
 * text, and makes it parcelable. The Parcel constructor and writeToParcel share one fixed order of
 * 23 values, with each of the three booleans sent as a byte. Apart from that pair, the class only
 * stores and returns values and derives nothing.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerEvent implements Parcelable {
    private int id;
    /**
     * Because the field is named isShow, its accessors are isShow() and setShow(); it is parcelled
     * second, as a byte.
     */
    private boolean isShow;
    private String title;
    private String titleKr;
    private String image;
    private String link;
    private int dseq;
    private int ndx;
    private int spxId;
    /**
     * These are longs, unlike AirBusStation's double locX/locY, so they cannot hold a fractional
     * part; they travel through writeLong/readLong.
     */
    private long locX;
    private long locY;
    private long locL;
    /**
     * Dates and closeTime are kept as plain strings; this class neither parses nor checks their
     * format.
     */
    private String startDate;
    private String endDate;
    private String regIp;
    private String regDate;

    private String closeTime;

    private boolean invisible;
    private boolean delItem;
    private String flag;
    private int clickCount;
    private int exposureCount;

    private String content;

    public BannerEvent() {
    }

    /**
     * Reads the values in writeToParcel's order; each of the three booleans becomes true for any
     * nonzero byte. A field added to only one of the two methods misaligns every value after it.
     */
    protected BannerEvent(Parcel in) {
        id = in.readInt();
        isShow = in.readByte() != 0;
        title = in.readString();
        titleKr = in.readString();
        image = in.readString();
        link = in.readString();
        dseq = in.readInt();
        ndx = in.readInt();
        spxId = in.readInt();
        locX = in.readLong();
        locY = in.readLong();
        locL = in.readLong();
        startDate = in.readString();
        endDate = in.readString();
        regIp = in.readString();
        regDate = in.readString();
        closeTime = in.readString();
        invisible = in.readByte() != 0;
        delItem = in.readByte() != 0;
        flag = in.readString();
        clickCount = in.readInt();
        exposureCount = in.readInt();
        content = in.readString();
    }

    /**
     * getEndDate/setEndDate and getEnddate/setEnddate both access the same endDate field, so each
     * pair sees the other's changes.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(int exposureCount) {
        this.exposureCount = exposureCount;
    }

    public boolean isDelItem() {
        return delItem;
    }

    public void setDelItem(boolean delItem) {
        this.delItem = delItem;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Android looks this field up by name to unmarshal instances; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<BannerEvent> CREATOR = new Creator<BannerEvent>() {
        @Override
        public BannerEvent createFromParcel(Parcel in) {
            return new BannerEvent(in);
        }

        @Override
        public BannerEvent[] newArray(int size) {
            return new BannerEvent[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance used for unmarshalling.
     */
    public static Creator<BannerEvent> getCREATOR() {
        return CREATOR;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleKr() {
        return titleKr;
    }

    public void setTitleKr(String titleKr) {
        this.titleKr = titleKr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public int getNdx() {
        return ndx;
    }

    public void setNdx(int ndx) {
        this.ndx = ndx;
    }

    public int getSpxId() {
        return spxId;
    }

    public void setSpxId(int spxId) {
        this.spxId = spxId;
    }

    public long getLocX() {
        return locX;
    }

    public void setLocX(long locX) {
        this.locX = locX;
    }

    public long getLocY() {
        return locY;
    }

    public void setLocY(long locY) {
        this.locY = locY;
    }

    public long getLocL() {
        return locL;
    }

    public void setLocL(long locL) {
        this.locL = locL;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEnddate() {
        return endDate;
    }

    public void setEnddate(String endDate) {
        this.endDate = endDate;
    }

    public String getRegIp() {
        return regIp;
    }

    public void setRegIp(String regIp) {
        this.regIp = regIp;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order: id, the isShow byte, four strings, three ints, three longs, five strings
     * (startDate through closeTime), the invisible and delItem bytes, flag, the two int counters,
     * then content.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeString(title);
        dest.writeString(titleKr);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeInt(dseq);
        dest.writeInt(ndx);
        dest.writeInt(spxId);
        dest.writeLong(locX);
        dest.writeLong(locY);
        dest.writeLong(locL);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(regIp);
        dest.writeString(regDate);
        dest.writeString(closeTime);
        dest.writeByte((byte) (invisible ? 1 : 0));
        dest.writeByte((byte) (delItem ? 1 : 0));
        dest.writeString(flag);
        dest.writeInt(clickCount);
        dest.writeInt(exposureCount);
        dest.writeString(content);
    }
}
