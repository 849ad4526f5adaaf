/*
 * Represents one recommendation item with theme labels, article text, image references, like state
 * and an embedded list of SearchResult entries, and makes it Parcelable. The Parcel constructor
 * and writeToParcel share one fixed field order that ends with the typed list, so they must change
 * together. RecSubject has the same fields except that it adds articleCate after articleId and
 * names its list poiList, so the two parcel layouts are not interchangeable.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class RecSubList extends BaseResponse implements Parcelable {

    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray lets the framework
     * allocate arrays of this type.
     */
    public static final Creator<RecSubList> CREATOR = new Creator<RecSubList>() {
        @Override
        public RecSubList createFromParcel(Parcel in) {
            return new RecSubList(in);
        }

        @Override
        public RecSubList[] newArray(int size) {
            return new RecSubList[size];
        }
    };
    private int id;
    private int fno;
    /**
     * validation, regDate and editDate are plain strings; nothing here parses or checks their
     * format.
     */
    private String validation;
    private String regDate;
    private String editDate;
    private String mainThema;
    private String subThema;
    private int articleId;
    private String title;
    private String content;
    private String text;
    private String dImage;
    private String dImageBig;
    private int likeCount;
    private String isLike;
    /**
     * poiCount is stored separately from poiSimpleList, and nothing here keeps it equal to the
     * list size.
     */
    private int poiCount;
    private ArrayList<SearchResult> poiSimpleList;

    /**
     * Needed to create an empty instance filled through setters, because declaring the Parcel
     * constructor removes the implicit no-argument one.
     */
    public RecSubList() {

    }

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

    public ArrayList<SearchResult> getPoiSimpleList() {
        return poiSimpleList;
    }

    public void setPoiSimpleList(ArrayList<SearchResult> poiSimpleList) {
        this.poiSimpleList = poiSimpleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Creator<RecSubList> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A parcel carries no names, so
     * any mismatch shifts every later value.
     */
    protected RecSubList(Parcel in) {
        id = in.readInt();
        fno = in.readInt();
        validation = in.readString();
        regDate = in.readString();
        editDate = in.readString();
        mainThema = in.readString();
        subThema = in.readString();
        articleId = in.readInt();
        title = in.readString();
        content = in.readString();
        text = in.readString();
        dImage = in.readString();
        dImageBig = in.readString();
        likeCount = in.readInt();
        isLike = in.readString();
        poiCount = in.readInt();
        // createTypedArrayList reads the count that writeTypedList stored and rebuilds each
        // element through SearchResult.CREATOR. A list written as null comes back null, and an
        // empty list comes back empty.
        this.poiSimpleList = in.createTypedArrayList(SearchResult.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Layout: two ints, five strings, one int, five strings, one int, one string, one int,
        // then the list.
        dest.writeInt(id);
        dest.writeInt(fno);
        dest.writeString(validation);
        dest.writeString(regDate);
        dest.writeString(editDate);
        dest.writeString(mainThema);
        dest.writeString(subThema);
        dest.writeInt(articleId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(text);
        dest.writeString(dImage);
        dest.writeString(dImageBig);
        dest.writeInt(likeCount);
        dest.writeString(isLike);
        dest.writeInt(poiCount);
        // writeTypedList writes the size and then each element through SearchResult's own
        // writeToParcel. So SearchResult's read and write order must also match for this parcel to
        // round-trip.
        dest.writeTypedList(this.poiSimpleList);
    }
}
