/*
 * Holds a route's ordered point list and carries it across a Parcel. writeToParcel writes
 * pointList as a typed list, and the Parcel constructor reads it back with PointList.CREATOR, so
 * the two sides must stay in step.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The line a bus route drives, as KATECH points in order.
 */
public class RouteInfo implements Parcelable {

    private ArrayList<PointList> pointList;

    /**
     * Leaves pointList null until a parser or a Parcel fills it.
     */
    public RouteInfo() {
    }

    protected RouteInfo(Parcel in) {
        pointList = in.createTypedArrayList(PointList.CREATOR);
    }

    public static final Creator<RouteInfo> CREATOR = new Creator<RouteInfo>() {
        @Override
        public RouteInfo createFromParcel(Parcel in) {
            return new RouteInfo(in);
        }

        @Override
        public RouteInfo[] newArray(int size) {
            return new RouteInfo[size];
        }
    };

    public ArrayList<PointList> getPointList() {
        return pointList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pointList);
    }
}
