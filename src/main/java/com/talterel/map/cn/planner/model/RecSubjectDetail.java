/*
 * Parcelable for a recommended subject and the points of interest attached to it. Scalar fields
 * are written first and poiList last, as a typed list whose elements each go through PoiList's own
 * writeToParcel and come back through PoiList.CREATOR. The Parcel constructor reads in exactly the
 * write sequence, so any field added or moved in one method must be changed in the other.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RecSubjectDetail implements Parcelable {

    int myJourneyCount;
    int id;
    int fno;
    String validation;
    String regDate;
    String editDate;
    String mainThema;
    String subThema;
    int articleId;
    String articleUrl;
    String title;
    String content;
    String text;
    String dImage;
    int likeCount;
    /**
     * poiCount is stored as its own int and is never computed from poiList's size.
     */
    int poiCount;
    String isLike;
    /**
     * Can come back null when a null list was written, since writeTypedList and
     * createTypedArrayList keep a null list null.
     */
    ArrayList<PoiList> poiList;

    public static final Parcelable.Creator<RecSubjectDetail> CREATOR = new Parcelable.Creator<RecSubjectDetail>() {
        public RecSubjectDetail createFromParcel(Parcel in) {
            return new RecSubjectDetail(in);
        }

        public RecSubjectDetail[] newArray(int size) {
            return new RecSubjectDetail[size];
        }
    };

    /**
     * Same order as writeToParcel: ints and strings first, then the list.
     */
    protected RecSubjectDetail(Parcel in) {
        this.myJourneyCount = in.readInt();
        this.id = in.readInt();
        this.fno = in.readInt();
        this.validation = in.readString();
        this.regDate = in.readString();
        this.editDate = in.readString();
        this.mainThema = in.readString();
        this.subThema = in.readString();
        this.articleId = in.readInt();
        this.articleUrl = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.text = in.readString();
        this.dImage = in.readString();
        this.likeCount = in.readInt();
        // isLike is read before poiCount, the reverse of their declaration order, matching the
        // write side.
        this.isLike = in.readString();
        this.poiCount = in.readInt();
        // Must mirror writeTypedList in writeToParcel
        this.poiList = in.createTypedArrayList(PoiList.CREATOR);
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myJourneyCount);
        dest.writeInt(this.id);
        dest.writeInt(this.fno);
        dest.writeString(this.validation);
        dest.writeString(this.regDate);
        dest.writeString(this.editDate);
        dest.writeString(this.mainThema);
        dest.writeString(this.subThema);
        dest.writeInt(this.articleId);
        dest.writeString(this.articleUrl);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.text);
        dest.writeString(this.dImage);
        dest.writeInt(this.likeCount);
        dest.writeString(this.isLike);
        dest.writeInt(this.poiCount);
        // Written last, so the constructor's list read must stay last as well.
        dest.writeTypedList(this.poiList);
    }
}
