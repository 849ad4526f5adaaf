/*
 * Describes an image pinned at a map position, with small and large image references, a caption
 * and the id of the map it belongs to. It is Parcelable, and writeToParcel and the Parcel
 * constructor share one field order: id, locX, locY, image, imageBig, caption, mapId. The
 * coordinate string getters blank out values that are zero or negative.
 */
package com.talterel.map.cn.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MapImage implements Parcelable {
    int id;
    double locX;
    double locY;
    String image;
    String imageBig;

    /**
     * Starts as an empty string rather than null for objects built with the no-argument
     * constructor. The Parcel constructor overwrites it with whatever was written, which may be
     * null.
     */
    String caption = "";

    public MapImage() {
    }

    /**
     * Reads in the write order of writeToParcel. mapId is read last, even though it is declared
     * below CREATOR.
     */
    public MapImage(Parcel in) {
        id = in.readInt();
        locX = in.readDouble();
        locY = in.readDouble();
        image = in.readString();
        imageBig = in.readString();
        caption = in.readString();
        mapId = in.readInt();
    }

    public static final Creator<MapImage> CREATOR = new Creator<MapImage>() {
        @Override
        public MapImage createFromParcel(Parcel in) {
            return new MapImage(in);
        }

        @Override
        public MapImage[] newArray(int size) {
            return new MapImage[size];
        }
    };

    /**
     * Parcelled as the seventh and final field.
     */
    int mapId;

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public static Creator<MapImage> getCREATOR() {
        return CREATOR;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLocX() {
        return locX;
    }

    /**
     * Zero or negative gives "". For example, 126.97 gives "126.97".
     */
    public String getLocXStr() {
        if (locX <= 0) {
            return "";
        } else{
            return String.valueOf(locX);
    }
    }

    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return locY;
    }

    /**
     * Uses the same rule as getLocXStr: 0.0 or any negative value gives "", and 37.5 gives "37.5".
     */
    public String getLocYStr() {
        if (locY <= 0) {
            return "";
        } else {
            return String.valueOf(locY);
        }
    }

    public void setLocY(double locY) {
        this.locY = locY;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(locX);
        dest.writeDouble(locY);
        dest.writeString(image);
        dest.writeString(imageBig);
        dest.writeString(caption);
        dest.writeInt(mapId);
    }
}
