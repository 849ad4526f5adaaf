/*
 * Parcelable notice record with ids, a flag, a visibility switch, titles, an image, a link,
 * ordering numbers, coordinates, a date range, a registration address and click and exposure
 * counters. Its only declared constructor reads from a Parcel, so code outside the package gets
 * instances through CREATOR. That constructor reads eighteen fields in the order writeToParcel
 * writes them, and any field change must be made in both places.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiNotice implements Parcelable {

    private String id;
    private String flag;
    /**
     * Parcels hold no boolean field, so this value travels as a byte: 1 for true, 0 for false.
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
     * Coordinates here are long, unlike the doubles in AreaList; they travel with writeLong and
     * readLong.
     */
    private long locX;
    private long locY;
    /**
     * Start and end dates are kept as raw strings; nothing in this class parses or compares them.
     */
    private String startDate;
    private String endDate;
    private String regIp;
    private String redFate;
    private int clickCount;
    private int exposureCount;


    /**
     * The read order must match writeToParcel: id, flag, isShow, title, titleKr, image, link,
     * dseq, ndx, spxId, locX, locY, startDate, endDate, regIp, redFate, clickCount, exposureCount.
     */
    protected MultiNotice(Parcel in) {
        id = in.readString();
        flag = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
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
        startDate = in.readString();
        endDate = in.readString();
        regIp = in.readString();
        redFate = in.readString();
        clickCount = in.readInt();
        exposureCount = in.readInt();
    }

    /**
     * Recreates notices through the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<MultiNotice> CREATOR = new Creator<MultiNotice>() {
        @Override
        public MultiNotice createFromParcel(Parcel in) {
            return new MultiNotice(in);
        }

        @Override
        public MultiNotice[] newArray(int size) {
            return new MultiNotice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(flag);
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
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(regIp);
        dest.writeString(redFate);
        dest.writeInt(clickCount);
        dest.writeInt(exposureCount);
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getFlag() {
        return flag;
    }
    public void setFlag(String flag) {
        this.flag = flag;
    }
    /**
     * Getter and setter for the visibility flag that is parcelled as a byte.
     */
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
    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getEndDate() {
        return endDate;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public String getRegIp() {
        return regIp;
    }
    public void setRegIp(String regIp) {
        this.regIp = regIp;
    }
    public String getRedFate() {
        return redFate;
    }
    public void setRedFate(String redFate) {
        this.redFate = redFate;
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

}
