/*
 * Holds one review entry and makes it Parcelable, with writeToParcel and the Parcel constructor
 * both following declaration order. Photos are stored as one comma-separated string that
 * getPhotoList splits into a list on each call. getGoodCntStr both reports and, for a non-zero
 * argument, changes the goodCnt count, so calling it changes state.
 */
package com.talterel.map.cn.search.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class Reviews implements Parcelable {

    private String ReserveId;
    private int authId;
    private int checkId;
    private int cno;
    private String reserveDate;
    private String rvWith;
    private int recommend;
    private String memberId;
    private String rDate;
    private String gradeScore;
    private int goodCnt;
    private String rvType;
    private String comment;
    /**
     * One string of photo entries separated by commas, split by getPhotoList.
     */
    private String photos;

    public Reviews() {
    }

    /**
     * Field order here must match writeToParcel exactly.
     */
    protected Reviews(Parcel in) {
        ReserveId = in.readString();
        authId = in.readInt();
        checkId = in.readInt();
        cno = in.readInt();
        reserveDate = in.readString();
        rvWith = in.readString();
        recommend = in.readInt();
        memberId = in.readString();
        rDate = in.readString();
        gradeScore = in.readString();
        goodCnt = in.readInt();
        rvType = in.readString();
        comment = in.readString();
        photos = in.readString();
    }

    public static final Creator<Reviews> CREATOR = new Creator<Reviews>() {
        @Override
        public Reviews createFromParcel(Parcel in) {
            return new Reviews(in);
        }

        @Override
        public Reviews[] newArray(int size) {
            return new Reviews[size];
        }
    };

    /**
     * Returns the same static CREATOR that Android uses when unparceling.
     */
    public static Creator<Reviews> getCREATOR() {
        return CREATOR;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /**
     * Builds a new list on every call, so edits to the result do not change photos. For example,
     * "a.jpg,b.jpg" gives [a.jpg, b.jpg], and "a.jpg," gives [a.jpg] because split drops trailing
     * empty parts. A leading comma keeps an empty first entry, and spaces are not trimmed.
     */
    public ArrayList<String> getPhotoList() {
        ArrayList<String> photoList = new ArrayList<>();

        // Null or "" yields an empty list rather than null.
        if (!TextUtils.isEmpty(photos)) {
            String[] photoArr = photos.split(",");
            // A string made only of commas splits into an empty array, so the list stays empty.
            if (photoArr.length > 0) {
                for (String photo : photoArr) {
                    photoList.add(photo);
                }
            }
        }

        return photoList;
    }

    public String getReserveId() {
        return ReserveId;
    }

    public void setReserveId(String reserveId) {
        ReserveId = reserveId;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public int getCno() {
        return cno;
    }

    public void setCno(int cno) {
        this.cno = cno;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getRvWith() {
        return rvWith;
    }

    public void setRvWith(String rvWith) {
        this.rvWith = rvWith;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getrDate() {
        return rDate;
    }

    public void setrDate(String rDate) {
        this.rDate = rDate;
    }

    public String getGradeScore() {
        return gradeScore;
    }

    public void setGradeScore(String gradeScore) {
        this.gradeScore = gradeScore;
    }

    public int getGoodCnt() {
        return goodCnt;
    }

    public void setGoodCnt(int goodCnt) {
        this.goodCnt = goodCnt;
    }

    // A non-zero argument is added to the stored count, which is then updated.
    public String getGoodCntStr(int type) {
        // With zero, nothing is stored: a count of 3 gives "3", and a count of 0 or below gives
        // "0".
        if (type == 0) {
            if (this.goodCnt > 0)
                type = this.goodCnt;
            else
                return "0";
        } else {
            // The argument is added only when the stored count is zero or more. For a count of 5,
            // an argument of 1 stores and returns 6, and an argument of -1 gives 4. For a count of
            // -2, the count is left unchanged and the argument itself is returned as text.
            if (this.goodCnt >= 0) {
                type = this.goodCnt + type;
                this.goodCnt = type;
            }
        }
        return String.valueOf(type);
    }

    public String getRvType() {
        return rvType;
    }

    public void setRvType(String rvType) {
        this.rvType = rvType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor; ReserveId goes first and photos last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReserveId);
        dest.writeInt(authId);
        dest.writeInt(checkId);
        dest.writeInt(cno);
        dest.writeString(reserveDate);
        dest.writeString(rvWith);
        dest.writeInt(recommend);
        dest.writeString(memberId);
        dest.writeString(rDate);
        dest.writeString(gradeScore);
        dest.writeInt(goodCnt);
        dest.writeString(rvType);
        dest.writeString(comment);
        dest.writeString(photos);
    }
}
