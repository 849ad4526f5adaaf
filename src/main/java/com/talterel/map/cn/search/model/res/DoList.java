/*
 * Holds one region record, made of two codes and four name strings, and lets Android pass it
 * between components inside a Parcel. writeToParcel flattens the six strings in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must always be changed together.
 */
package com.talterel.map.cn.search.model.res;

import android.os.Parcel;
import android.os.Parcelable;

public class DoList implements Parcelable {

    //도 코드
    String dCode;
    //시,군,구 코드
    String sCode;
    //한글 명칭
    String krDo;
    /**
     * Further name variants, one per prefix, each returned unchanged by its own getter; any may be
     * null, and Parcel's writeString and readString carry null through.
     */
    String enDo;
    String cnDo;
    String ckDo;

    public DoList(){
    }

    /**
     * Reads dCode, sCode, krDo, enDo, cnDo, ckDo in exactly the order writeToParcel writes them;
     * swapping two lines on either side would silently move values into the wrong fields.
     */
    protected DoList(Parcel in) {
        dCode = in.readString();
        sCode = in.readString();
        krDo = in.readString();
        enDo = in.readString();
        cnDo = in.readString();
        ckDo = in.readString();
    }

    public static final Creator<DoList> CREATOR = new Creator<DoList>() {
        @Override
        public DoList createFromParcel(Parcel in) {
            return new DoList(in);
        }

        @Override
        public DoList[] newArray(int size) {
            return new DoList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the Parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dCode);
        dest.writeString(sCode);
        dest.writeString(krDo);
        dest.writeString(enDo);
        dest.writeString(cnDo);
        dest.writeString(ckDo);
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

    public String getKrDo() {
        return krDo;
    }

    public void setKrDo(String krDo) {
        this.krDo = krDo;
    }

    public String getEnDo() {
        return enDo;
    }

    public void setEnDo(String enDo) {
        this.enDo = enDo;
    }

    public String getCnDo() {
        return cnDo;
    }

    public void setCnDo(String cnDo) {
        this.cnDo = cnDo;
    }

    public String getCkDo() {
        return ckDo;
    }

    public void setCkDo(String ckDo) {
        this.ckDo = ckDo;
    }

    public static Creator<DoList> getCREATOR() {
        return CREATOR;
    }
}
