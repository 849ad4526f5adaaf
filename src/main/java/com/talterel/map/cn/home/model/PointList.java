/*
 * Holds one coordinate pair as doubles and passes it through a Parcel, writing locX and then locY.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PointList implements Parcelable {

    private double locX;
    private double locY;

    /**
     * Must read locX before locY to match writeToParcel; swapping the order on one side swaps the
     * axes.
     */
    protected PointList(Parcel in) {
        locX = in.readDouble();
        locY = in.readDouble();
    }

    /**
     * Both coordinates start at 0 until the setters run.
     */
    public PointList() {

    }

    public static final Creator<PointList> CREATOR = new Creator<PointList>() {
        @Override
        public PointList createFromParcel(Parcel in) {
            return new PointList(in);
        }

        @Override
        public PointList[] newArray(int size) {
            return new PointList[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(locX);
        dest.writeDouble(locY);
    }
}
