/*
 * Bundles a search key, a list of Integer values, a SearchSigunguResponse body and three code or
 * sort strings into one Parcelable object. writeToParcel and the Parcel constructor both use the
 * order key, lanList, resBody, lanCode, dCode, sort. The nested response is parcelled with
 * writeParcelable, so it must itself be Parcelable.
 */
package com.talterel.map.cn.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.search.model.res.SearchSigunguResponse;

import java.util.ArrayList;

public class SearchAddModel implements Parcelable {

    String key;
    /**
     * Written with writeList, which tags each element with its type so boxed Integers come back as
     * Integers.
     */
    ArrayList<Integer> lanList;
    SearchSigunguResponse resBody;
    String lanCode;
    String dCode;

    String sort;

    public SearchAddModel() {
    }

    /**
     * Must read in the same order writeToParcel writes.
     */
    protected SearchAddModel(Parcel in) {
        key = in.readString();
        // A fresh ArrayList is created here because readList fills an existing list rather than
        // returning one. The Integer class loader resolves the boxed values.
        in.readList(lanList = new ArrayList<Integer>(), Integer.class.getClassLoader());
        // The class loader of SearchSigunguResponse lets readParcelable resolve the class name
        // stored by writeParcelable.
        resBody = in.readParcelable(SearchSigunguResponse.class.getClassLoader());
        lanCode = in.readString();
        dCode = in.readString();
        sort = in.readString();
    }

    public static final Creator<SearchAddModel> CREATOR = new Creator<SearchAddModel>() {
        @Override
        public SearchAddModel createFromParcel(Parcel in) {
            return new SearchAddModel(in);
        }

        @Override
        public SearchAddModel[] newArray(int size) {
            return new SearchAddModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are passed on to the nested resBody so it follows the same write mode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeList(lanList);
        dest.writeParcelable(resBody, flags);
        dest.writeString(lanCode);
        dest.writeString(dCode);
        dest.writeString(sort);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<Integer> getLanList() {
        return lanList;
    }

    public void setLanList(ArrayList<Integer> lanList) {
        this.lanList = lanList;
    }

    public SearchSigunguResponse getResBody() {
        return resBody;
    }

    public void setResBody(SearchSigunguResponse resBody) {
        this.resBody = resBody;
    }

    public String getLanCode() {
        return lanCode;
    }

    public void setLanCode(String lanCode) {
        this.lanCode = lanCode;
    }

    public String getdCode() {
        return dCode;
    }

    public void setdCode(String dCode) {
        this.dCode = dCode;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
