/*
 * Data holder for one feed entry: content, author, location fields, attached photos and map
 * images, like, reply and share counts, dates, and status strings. It implements Parcelable so it
 * can be passed in Bundles and Intents. writeToParcel and the private Parcel constructor must
 * handle the fields in exactly the same order and with the same types. That order differs from the
 * declaration order: attachMapId comes before attachMapYn, and the locX..cStatus group is written
 * after attachMapImage. Apart from that, the class is plain getters and setters.
 */
package com.talterel.map.cn.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

public class FeedList implements Parcelable {
    /**
     * Used by Android to rebuild instances from a Parcel, including when a FeedList sits inside
     * another parcelled list or Bundle.
     */
    public final static Parcelable.Creator<FeedList> CREATOR = new Creator<FeedList>() {

        @Override
        public FeedList createFromParcel(Parcel in) {
            return new FeedList(in);
        }

        @Override
        public FeedList[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return (new FeedList[size]);
        }

    };

    private int id;
    private String content;
    private String authId;
    private String memberName;
    private String dImage;
    private int area;
    private int fno;
    private int sno;
    private int dseq;
    private int abst;
    private int ndx;
    private int spx;
    private int rangeCode;
    private String location;
    private String locX;
    private String locY;
    private int locL;
    private String fType;
    private String cStatus;

    private boolean attachment;
    /**
     * May be null, and it survives parcelling as null, since writeTypedList marks a null list and
     * createTypedArrayList returns null for it.
     */
    private ArrayList<Photos> photos;
    ArrayList<MapImage> mapImage;

    private String isLike;
    private int likeCount;
    private int replyCount;
    private int shareCount;
    private String regDate;

    private String editDate;

    private boolean attachMapYn;
    private int attachMapId;
    private String attachMap;
    private String attachMapImage;

    private String delYn;
    private String violateYn;

    /**
     * Leaves every field at its Java default: 0 for numbers, false for flags, null for strings and
     * lists.
     */
    public FeedList() {

    }

    /**
     * Fills only the location and type fields; id, content, counts, lists and the attach-map
     * fields keep their defaults, for example id 0 and photos null.
     */
    public FeedList(int area, int sno, int dseq, int abst, int ndx, int spx, String location, String locX, String locY, int locL, String fType, String cStatus) {
        this.area = area;
        this.sno = sno;
        this.dseq = dseq;
        this.abst = abst;
        this.ndx = ndx;
        this.spx = spx;
        this.location = location;
        this.locX = locX;
        this.locY = locY;
        this.locL = locL;
        this.fType = fType;
        this.cStatus = cStatus;
    }

    /**
     * Each read must mirror the write at the same position in writeToParcel; a mismatch shifts
     * every later field and reads wrong values or fails.
     */
    private FeedList(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.authId = in.readString();
        this.memberName = in.readString();
        this.dImage = in.readString();
        this.area = in.readInt();
        this.fno = in.readInt();
        this.sno = in.readInt();
        this.dseq = in.readInt();
        this.abst = in.readInt();
        this.ndx = in.readInt();
        this.spx = in.readInt();
        this.rangeCode = in.readInt();
        this.location = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        this.attachment = in.readByte() != 0;
        this.photos = in.createTypedArrayList(Photos.CREATOR);
        this.mapImage = in.createTypedArrayList(MapImage.CREATOR);
        this.isLike = in.readString();
        this.likeCount = in.readInt();
        this.replyCount = in.readInt();
        this.shareCount = in.readInt();
        this.regDate = in.readString();
        this.editDate = in.readString();
        // The int comes before the flag here because writeToParcel writes attachMapId first.
        this.attachMapId = in.readInt();
        this.attachMapYn = in.readByte() != 0;
        this.attachMap = in.readString();
        this.attachMapImage = in.readString();
        // These location and type fields come last, matching their position at the end of
        // writeToParcel, not their order in the constructor or field list.
        this.locX = in.readString();
        this.locY = in.readString();
        this.locL = in.readInt();
        this.fType = in.readString();
        this.cStatus = in.readString();
        this.delYn = in.readString();
        this.violateYn = in.readString();
    }

    public int getAttachMapId() {
        return attachMapId;
    }

    public void setAttachMapId(int attachMapId) {
        this.attachMapId = attachMapId;
    }

    /**
     * Static accessor returning the same shared CREATOR instance.
     */
    public static Creator<FeedList> getCREATOR() {
        return CREATOR;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getFno() {
        return fno;
    }

    public void setFno(int fno) {
        this.fno = fno;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public int getAbst() {
        return abst;
    }

    public void setAbst(int abst) {
        this.abst = abst;
    }

    public int getNdx() {
        return ndx;
    }

    public void setNdx(int ndx) {
        this.ndx = ndx;
    }

    public int getSpx() {
        return spx;
    }

    public void setSpx(int spx) {
        this.spx = spx;
    }

    public int getRangeCode() {
        return rangeCode;
    }

    public void setRangeCode(int rangeCode) {
        this.rangeCode = rangeCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isAttachment() {
        return attachment;
    }

    public void setAttachment(boolean attachment) {
        this.attachment = attachment;
    }

    public ArrayList<Photos> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<Photos> photos) {
        this.photos = photos;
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

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getEditDate() {
        return editDate;
    }

    public void setEditDate(String editDate) {
        this.editDate = editDate;
    }

    public boolean isAttachMapYn() {
        return attachMapYn;
    }

    public void setAttachMapYn(boolean attachMapYn) {
        this.attachMapYn = attachMapYn;
    }

    public String getAttachMap() {
        return attachMap;
    }

    public void setAttachMap(String attachMap) {
        this.attachMap = attachMap;
    }

    public String getAttachMapImage() {
        return attachMapImage;
    }

    public void setAttachMapImage(String attachMapImage) {
        this.attachMapImage = attachMapImage;
    }

    public ArrayList<MapImage> getMapImage() {
        return mapImage;
    }

    public void setMapImage(ArrayList<MapImage> mapImage) {
        this.mapImage = mapImage;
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

    public String getDelYn() {
        return delYn;
    }

    public void setDelYn(String delYn) {
        this.delYn = delYn;
    }

    public String getViolateYn() {
        return violateYn;
    }

    public void setViolateYn(String violateYn) {
        this.violateYn = violateYn;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire contract with the Parcel constructor; any new field has to
        // be added at the same position in both.
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.authId);
        dest.writeString(this.memberName);
        dest.writeString(this.dImage);
        dest.writeInt(this.area);
        dest.writeInt(this.fno);
        dest.writeInt(this.sno);
        dest.writeInt(this.dseq);
        dest.writeInt(this.abst);
        dest.writeInt(this.ndx);
        dest.writeInt(this.spx);
        dest.writeInt(this.rangeCode);
        dest.writeString(this.location);
        // Written as 1 or 0 because Parcel has no boolean write at this level; it is read back as
        // non-zero means true.
        dest.writeByte((byte) (this.attachment ? 1 : 0));
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.mapImage);
        dest.writeString(this.isLike);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.shareCount);
        dest.writeString(this.regDate);
        dest.writeString(this.editDate);
        // attachMapId is deliberately written before attachMapYn, matching the read order in the
        // constructor.
        dest.writeInt(this.attachMapId);
        dest.writeByte((byte) (this.attachMapYn ? 1 : 0));
        dest.writeString(this.attachMap);
        dest.writeString(this.attachMapImage);
        dest.writeString(this.locX);
        dest.writeString(this.locY);
        dest.writeInt(this.locL);
        dest.writeString(this.fType);
        dest.writeString(this.cStatus);
        dest.writeString(this.delYn);
        dest.writeString(this.violateYn);
    }
}
