/*
 * Represents one full recommendation subject: theme labels, an article id and category, text,
 * images, like state and a list of SearchResult entries. It is Parcelable so
 * RecSubjectDetailResponse can embed it. The Parcel constructor and writeToParcel keep one field
 * order: eight leading values, then articleCate, then the rest ending in the typed list. Its
 * layout differs from RecSubList by articleCate, so a RecSubList parcel cannot be read back as a
 * RecSubject.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class RecSubject extends BaseResponse implements Parcelable {

    private int id;
    private int fno;
    private String validation;
    private String regDate;
    private String editDate;
    private String mainThema;
    private String subThema;
    private int articleId;
    /**
     * articleCate is the one field RecSubList lacks. It sits in the parcel between articleId and
     * title, so moving it on only one side would misread every later field.
     */
    private String articleCate;
    private String title;
    private String content;
    private String text;
    private String dImage;
    private String dImageBig;
    private int likeCount;
    private String isLike;
    /**
     * poiCount is parcelled as its own value; nothing here derives it from poiList.size().
     */
    private int poiCount;
    private ArrayList<SearchResult> poiList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFno() {
        return fno;
    }

    public void setFno(int fno) {
        this.fno = fno;
    }

    public String getValidation() {
        return validation;
    }

    public void setValidation(String validation) {
        this.validation = validation;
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

    public String getMainThema() {
        return mainThema;
    }

    public void setMainThema(String mainThema) {
        this.mainThema = mainThema;
    }

    public String getSubThema() {
        return subThema;
    }

    public void setSubThema(String subThema) {
        this.subThema = subThema;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getArticleCate() {
        return articleCate;
    }

    public void setArticleCate(String articleCate) {
        this.articleCate = articleCate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public String getdImageBig() {
        return dImageBig;
    }

    public void setdImageBig(String dImageBig) {
        this.dImageBig = dImageBig;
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

    public int getPoiCount() {
        return poiCount;
    }

    public void setPoiCount(int poiCount) {
        this.poiCount = poiCount;
    }

    public ArrayList<SearchResult> getPoiList() {
        return poiList;
    }

    public void setPoiList(ArrayList<SearchResult> poiList) {
        this.poiList = poiList;
    }

    /**
     * CREATOR is declared below this getter. Java allows the forward reference because it is
     * inside a method body, and static initialization completes before the method can run.
     */
    public static Creator<RecSubject> getCREATOR() {
        return CREATOR;
    }

    /**
     * Looked up by its exact public static name when unparcelling, including from readParcelable
     * in RecSubjectDetailResponse.
     */
    public static final Creator<RecSubject> CREATOR = new Creator<RecSubject>() {
        @Override
        public RecSubject createFromParcel(Parcel in) {
            return new RecSubject(in);
        }

        @Override
        public RecSubject[] newArray(int size) {
            return new RecSubject[size];
        }
    };

    /**
     * Reads mirror writeToParcel one for one. For example, reading title before articleCate would
     * silently swap those two strings, since a parcel carries no field names.
     */
    protected RecSubject(Parcel in) {
        id = in.readInt();
        fno = in.readInt();
        validation = in.readString();
        regDate = in.readString();
        editDate = in.readString();
        mainThema = in.readString();
        subThema = in.readString();
        articleId = in.readInt();
        articleCate = in.readString();
        title = in.readString();
        content = in.readString();
        text = in.readString();
        dImage = in.readString();
        dImageBig = in.readString();
        likeCount = in.readInt();
        isLike = in.readString();
        poiCount = in.readInt();
        // A list written as null comes back null. Otherwise each element is rebuilt with
        // SearchResult.CREATOR.
        poiList = in.createTypedArrayList(SearchResult.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Layout: id and fno as ints, five strings, articleId, six strings from articleCate to
        // dImageBig, likeCount, isLike, poiCount, then the typed list.
        dest.writeInt(id);
        dest.writeInt(fno);
        dest.writeString(validation);
        dest.writeString(regDate);
        dest.writeString(editDate);
        dest.writeString(mainThema);
        dest.writeString(subThema);
        dest.writeInt(articleId);
        dest.writeString(articleCate);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(text);
        dest.writeString(dImage);
        dest.writeString(dImageBig);
        dest.writeInt(likeCount);
        dest.writeString(isLike);
        dest.writeInt(poiCount);
        dest.writeTypedList(poiList);
    }
}
