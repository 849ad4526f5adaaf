/*
 * Holds one lower-level area record, two codes plus four name strings, and makes it Parcelable so
 * it can travel between Android components. writeToParcel writes the six strings in sequence, and
 * CREATOR rebuilds an object through the protected Parcel constructor, which must read that same
 * sequence. Its layout mirrors DoList, but the name fields are separate members, so the two
 * classes do not share data.
 */
package com.talterel.map.cn.search.model.res;

import android.os.Parcel;
import android.os.Parcelable;

public class DongList implements Parcelable {

    //도 코드
    String dCode;
    //시,군,구 코드
    String sCode;
    //한글 명칭
    String krUMD;
    /**
     * Other variants of the area name, kept apart from krUMD; any of them may be null and still
     * survives a Parcel round trip.
     */
    String enUMD;
    String cnUMD;
    String ckUMD;

    public DongList(){
    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel keeps no field names, only
     * positions.
     */
    protected DongList(Parcel in) {
        dCode = in.readString();
        sCode = in.readString();
        krUMD = in.readString();
        enUMD = in.readString();
        cnUMD = in.readString();
        ckUMD = in.readString();
    }

    public static final Creator<DongList> CREATOR = new Creator<DongList>() {
        @Override
        public DongList createFromParcel(Parcel in) {
            return new DongList(in);
        }

        @Override
        public DongList[] newArray(int size) {
            // Gives an array of nulls of the requested size for the platform to fill, for example
            // three empty slots when size is 3.
            return new DongList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dCode);
        dest.writeString(sCode);
        dest.writeString(krUMD);
        dest.writeString(enUMD);
        dest.writeString(cnUMD);
        dest.writeString(ckUMD);
    }

    public String getdCode() {
        return dCode;
    }

    public void setdCode(String dCode) {
        this.dCode = dCode;
    }

    public String getsCode() {
        return sCode;
    }

    public void setsCode(String sCode) {
        this.sCode = sCode;
    }

    public String getKrUMD() {
        return krUMD;
    }

    public void setKrUMD(String krUMD) {
        this.krUMD = krUMD;
    }

    public String getEnUMD() {
        return enUMD;
    }

    public void setEnUMD(String enUMD) {
        this.enUMD = enUMD;
    }

    public String getCnUMD() {
        return cnUMD;
    }

    public void setCnUMD(String cnUMD) {
        this.cnUMD = cnUMD;
    }

    public String getCkUMD() {
        return ckUMD;
    }

    public void setCkUMD(String ckUMD) {
        this.ckUMD = ckUMD;
    }

    public static Creator<DongList> getCREATOR() {
        return CREATOR;
    }
}
