/*
 * Bundles five lists from a region lookup response and moves them through an Android Parcel.
 * writeToParcel writes four typed lists and one string list in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them into fresh lists and stores each one through
 * its setter.
 */
package com.talterel.map.cn.search.model.res;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class SearchSigunguResponse extends BaseResponse implements Parcelable {
	/**
	 * These package-private fields hold whatever the setters or the Parcel constructor assign;
	 * after the no-argument constructor all five are null.
	 */
	ArrayList<DoList> doList;
	ArrayList<SigunguList> sigunguList;
	ArrayList<DongList> dongList;
	ArrayList<String> sortList;
	ArrayList<RdAddrList> rdAddrList;

    public static final Creator<SearchSigunguResponse> CREATOR = new Creator<SearchSigunguResponse>() {
        @Override
        public SearchSigunguResponse createFromParcel(Parcel in) {
            return new SearchSigunguResponse(in);
        }

        @Override
        public SearchSigunguResponse[] newArray(int size) {
            return new SearchSigunguResponse[size];
        }
    };

    /**
     * Leaves every list null, so callers must set them before reading them or writing them to a
     * parcel.
     */
    public SearchSigunguResponse() {}

    // Reads in the same order as writeToParcel writes
    protected SearchSigunguResponse(Parcel in) {
        // Each list is created fresh and filled in place, because readTypedList appends into the
        // list it is given rather than returning a new one.
        ArrayList<DoList> doList = new ArrayList<>();
        in.readTypedList(doList, DoList.CREATOR);
        setDoList(doList);

        ArrayList<SigunguList> sigunguList = new ArrayList<>();
        in.readTypedList(sigunguList, SigunguList.CREATOR);
        setSigunguList(sigunguList);

        ArrayList<DongList> dongList = new ArrayList<>();
        in.readTypedList(dongList, DongList.CREATOR);
        setDongList(dongList);

        ArrayList<String> sortList = new ArrayList<>();
        in.readStringList(sortList);
        setSortList(sortList);

        ArrayList<RdAddrList> rdAddrList = new ArrayList<>();
        in.readTypedList(rdAddrList, RdAddrList.CREATOR);
        setRdAddrList(rdAddrList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(doList);
        parcel.writeTypedList(sigunguList);
        parcel.writeTypedList(dongList);
        // sortList holds plain strings, so it uses the string-list calls rather than a typed list
        // with a CREATOR.
        parcel.writeStringList(sortList);
        parcel.writeTypedList(rdAddrList);
    }

    public ArrayList<DoList> getDoList() {
        return doList;
    }

    public void setDoList(ArrayList<DoList> doList) {
        this.doList = doList;
    }

    public ArrayList<SigunguList> getSigunguList() {
        return sigunguList;
    }

    public void setSigunguList(ArrayList<SigunguList> sigunguList) {
        this.sigunguList = sigunguList;
    }

    public ArrayList<DongList> getDongList() {
        return dongList;
    }

    public void setDongList(ArrayList<DongList> dongList) {
        this.dongList = dongList;
    }

    public ArrayList<RdAddrList> getRdAddrList() {
        return rdAddrList;
    }

    public void setRdAddrList(ArrayList<RdAddrList> rdAddrList) {
        this.rdAddrList = rdAddrList;
    }

    public ArrayList<String> getSortList() {
        return sortList;
    }

    public void setSortList(ArrayList<String> sortList) {
        this.sortList = sortList;
    }

    /**
     * Returns the same static CREATOR instance that the Parcel framework uses.
     */
    public static Creator<SearchSigunguResponse> getCREATOR() {
        return CREATOR;
    }
}
