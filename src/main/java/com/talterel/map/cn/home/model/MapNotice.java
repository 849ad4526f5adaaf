/*
 * Parcelable model of a map notice, carrying display text, image, link, location, date strings and
 * local visibility flags. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. Only id, image, link, closeTime and delItem have accessors, so the other fields are
 * only populated from a Parcel.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MapNotice implements Parcelable {

    private int id;
    private boolean isShow;
    private String title;
    private String titleKr;
    private String image;
    private String link;
    private int dseq;
    private int ndx;
    private int spxId;
    private long locX;
    private long locY;
    private long locL;
    private String startDate;
    private String enddate;
    private String regIp;
    private String regDate;

    // 공지사항 오늘 안 보기
    private String closeTime;
    private boolean invisible; // 안 보이게 체크 유무

    private boolean delItem; // 숨기기

    public boolean isDelItem() {
        return delItem;
    }

    public void setDelItem(boolean delItem) {
        this.delItem = delItem;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added or moved in one
     * method must match in the other, or every later field is misread. Booleans come back as true
     * for any nonzero byte.
     */
    protected MapNotice(Parcel in) {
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
        enddate = in.readString();
        regIp = in.readString();
        regDate = in.readString();
        closeTime = in.readString();
        invisible = in.readByte() != 0;
        delItem = in.readByte() != 0;
    }

    /**
     * Android finds this field by its CREATOR name when unmarshalling a MapNotice from a Parcel or
     * Bundle.
     */
    public static final Creator<MapNotice> CREATOR = new Creator<MapNotice>() {
        @Override
        public MapNotice createFromParcel(Parcel in) {
            return new MapNotice(in);
        }

        @Override
        public MapNotice[] newArray(int size) {
            return new MapNotice[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    /**
     * Leaves every field at its Java default: strings null, numbers 0, flags false.
     */
    public MapNotice() {

    }

    /**
     * Booleans are written as one byte each, for example isShow true becomes 1, and the three long
     * location values are written as raw longs.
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
        dest.writeString(enddate);
        dest.writeString(regIp);
        dest.writeString(regDate);
        dest.writeString(closeTime);
        dest.writeByte((byte) (invisible ? 1 : 0));
        dest.writeByte((byte) (delItem ? 1 : 0));
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
