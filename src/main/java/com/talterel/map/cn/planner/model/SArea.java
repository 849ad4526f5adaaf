/*
 * Holds one area record, with two int ids, two names (cnName, krName) and three location values,
 * and makes it Parcelable. Unlike the other planner models, it does not extend BaseResponse. The
 * Parcel constructor and writeToParcel use the same seven-field order, starting with fno.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SArea implements Parcelable {
    public static final Creator<SArea> CREATOR = new Creator<SArea>() {
        @Override
        public SArea createFromParcel(Parcel in) {
            return new SArea(in);
        }

        @Override
        public SArea[] newArray(int size) {
            return new SArea[size];
        }
    };
    int fno;
    int sno;
    String cnName;
    String krName;
    double locX;
    /**
     * LocY and LocL begin with a capital letter, unlike locX. Only their accessors,
     * getLocY/setLocY and getLocL/setLocL, use the lower-case form.
     */
    double LocY;
    int LocL;

    public SArea(){}

    /**
     * fno is not a parameter, so an area built here has fno 0 and also writes 0 into any parcel
     * until setFno is called.
     */
    public SArea(int sno, String cnName, String krName, double locX, double locY, int locL) {
        this.sno = sno;
        this.cnName = cnName;
        this.krName = krName;
        this.locX = locX;
        LocY = locY;
        LocL = locL;
    }

    /**
     * Reads fno, sno, cnName, krName, locX, LocY and LocL in the same order writeToParcel writes
     * them, so the two must change together.
     */
    protected SArea(Parcel in) {
        fno = in.readInt();
        sno = in.readInt();
        cnName = in.readString();
        krName = in.readString();
        locX = in.readDouble();
        LocY = in.readDouble();
        LocL = in.readInt();
    }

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

    public double getLocX() {
        return locX;
    }

    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return LocY;
    }

    public void setLocY(double locY) {
        LocY = locY;
    }

    public int getLocL() {
        return LocL;
    }

    public void setLocL(int locL) {
        LocL = locL;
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
        dest.writeDouble(locX);
        dest.writeDouble(LocY);
        dest.writeInt(LocL);
    }
}
