/*
 * Holds one photo's id and its two image addresses. The class can be passed between components as
 * a parcel.
 */
package com.talterel.map.cn.search.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a place or a feed post: photo is the list-size image, big the full-size one the
 * viewer shows.
 */
public class Photos implements Parcelable {

    private int id;
    private String photo;
    private String big;

    public Photos() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: id, photo, then big. Changing
     * either side alone shifts every later field.
     */
    protected Photos(Parcel in) {
        id = in.readInt();
        photo = in.readString();
        big = in.readString();
    }

    /**
     * Android uses this creator to rebuild single photos and arrays of them from a parcel.
     */
    public static final Creator<Photos> CREATOR = new Creator<Photos>() {
        @Override
        public Photos createFromParcel(Parcel in) {
            return new Photos(in);
        }

        @Override
        public Photos[] newArray(int size) {
            return new Photos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(photo);
        dest.writeString(big);
    }

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getBig() {
        return big;
    }
}
