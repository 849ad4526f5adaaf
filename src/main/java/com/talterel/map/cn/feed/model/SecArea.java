/*
 * Holds two numeric ids and two name strings, and is Parcelable. Instances come from the empty
 * constructor plus setters, from the all-fields constructor, or from a Parcel through CREATOR. The
 * parcel order is fno, sno, cnName, krName in both directions.
 */
package com.talterel.map.cn.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SecArea implements Parcelable {
    int fno;
    int sno;
    String cnName;
    String krName;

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

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getKrName() {
        return krName;
    }

    public void setKrName(String krName) {
        this.krName = krName;
    }

    /**
     * Leaves both ints at 0 and both names null until the setters are called.
     */
    public SecArea() {
    }

    /**
     * Sets all four fields at once, in the same order used for parcelling.
     */
    public SecArea(int fno, int sno, String cnName, String krName) {
        this.fno = fno;
        this.sno = sno;
        this.cnName = cnName;
        this.krName = krName;
    }

    /**
     * Reads two ints and then two strings, matching writeToParcel exactly. Reordering either side
     * swaps values between fields.
     */
    protected SecArea(Parcel in) {
        fno = in.readInt();
        sno = in.readInt();
        cnName = in.readString();
        krName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fno);
        dest.writeInt(sno);
        dest.writeString(cnName);
        dest.writeString(krName);
    }

    /**
     * Android looks up this static field by name when unparcelling SecArea objects.
     */
    public static final Creator<SecArea> CREATOR = new Creator<SecArea>() {
        @Override
        public SecArea createFromParcel(Parcel in) {
            return new SecArea(in);
        }

        @Override
        public SecArea[] newArray(int size) {
            return new SecArea[size];
        }
    };
}
