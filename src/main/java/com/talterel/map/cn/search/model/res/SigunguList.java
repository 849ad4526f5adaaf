/*
 * Holds one city, county or district entry as a code with its Korean, English and Chinese names.
 * The four strings travel through a parcel in a fixed order.
 */
package com.talterel.map.cn.search.model.res;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One city/county/district of a province, with its code and its name in each language. Parcelable
 * like the other address levels.
 */
public class SigunguList implements Parcelable {

    //시,군,구 코드
    String dCode;
    String krSigungu;
    String enSigungu;
    String cnSigungu;

    public SigunguList() {
    }

    /**
     * Reads in the same order writeToParcel writes: code, Korean, English, Chinese. Reordering
     * either method alone swaps the names or the code.
     */
    protected SigunguList(Parcel in) {
        dCode = in.readString();
        krSigungu = in.readString();
        enSigungu = in.readString();
        cnSigungu = in.readString();
    }

    /**
     * Android's parcel machinery calls this to rebuild single entries and arrays of entries.
     */
    public static final Creator<SigunguList> CREATOR = new Creator<SigunguList>() {
        @Override
        public SigunguList createFromParcel(Parcel in) {
            return new SigunguList(in);
        }

        @Override
        public SigunguList[] newArray(int size) {
            return new SigunguList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dCode);
        dest.writeString(krSigungu);
        dest.writeString(enSigungu);
        dest.writeString(cnSigungu);
    }

    /**
     * The getter keeps the field's lower-case d, so callers use getdCode.
     */
    public String getdCode() {
        return dCode;
    }

    public String getKrSigungu() {
        return krSigungu;
    }

    public String getEnSigungu() {
        return enSigungu;
    }

    public String getCnSigungu() {
        return cnSigungu;
    }
}
