/*
 * Parcelable area entry with names, two short descriptions, a page id, coordinates and a map
 * image; IntroPlannerResponse holds a list of these. Its eleven fields are written by
 * writeToParcel and read back by the Parcel constructor in the same order, so both must change
 * together. Otherwise it has only plain getters and setters.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaList implements Parcelable {
    int sno;
    String dImage;
    String cnName;
    String krName;
    String cnSdesc;
    String cnSdesc2;
    String areaPageId;
    /**
     * locX and locY are doubles, written with writeDouble and read with readDouble, while locL is
     * an int; changing a type means changing both the write and the read.
     */
    double locX;
    double locY;
    int locL;
    String mapImage;

    /**
     * Leaves every string null and every number 0.
     */
    public AreaList() {
    }

    /**
     * The read order sno, dImage, cnName, krName, cnSdesc, cnSdesc2, areaPageId, locX, locY, locL,
     * mapImage must match writeToParcel exactly.
     */
    protected AreaList(Parcel in) {
        sno = in.readInt();
        dImage = in.readString();
        cnName = in.readString();
        krName = in.readString();
        cnSdesc = in.readString();
        cnSdesc2 = in.readString();
        areaPageId = in.readString();
        locX = in.readDouble();
        locY = in.readDouble();
        locL = in.readInt();
        mapImage = in.readString();
    }

    /**
     * Rebuilds entries through the Parcel constructor and makes typed arrays of the requested
     * size.
     */
    public static final Creator<AreaList> CREATOR = new Creator<AreaList>() {
        @Override
        public AreaList createFromParcel(Parcel in) {
            return new AreaList(in);
        }

        @Override
        public AreaList[] newArray(int size) {
            return new AreaList[size];
        }
    };

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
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

    public String getCnSdesc() {
        return cnSdesc;
    }

    public void setCnSdesc(String cnSdesc) {
        this.cnSdesc = cnSdesc;
    }

    public String getCnSdesc2() {
        return cnSdesc2;
    }

    public void setCnSdesc2(String cnSdesc2) {
        this.cnSdesc2 = cnSdesc2;
    }

    public String getAreaPageId() {
        return areaPageId;
    }

    public void setAreaPageId(String areaPageId) {
        this.areaPageId = areaPageId;
    }

    public double getLocX() {
        return locX;
    }

    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return locY;
    }

    public void setLocY(double locY) {
        this.locY = locY;
    }

    public int getLocL() {
        return locL;
    }

    public void setLocL(int locL) {
        this.locL = locL;
    }

    public String getMapImage() {
        return mapImage;
    }

    public void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sno);
        dest.writeString(dImage);
        dest.writeString(cnName);
        dest.writeString(krName);
        dest.writeString(cnSdesc);
        dest.writeString(cnSdesc2);
        dest.writeString(areaPageId);
        dest.writeDouble(locX);
        dest.writeDouble(locY);
        dest.writeInt(locL);
        dest.writeString(mapImage);
    }
}
