/*
 * Describes one station with an id, two names, locX/locY/locL values, a type, a category and its
 * list of AirBusList records, all parcelable. An instance can be built empty, from a StationList
 * by copying that object's getter values, or from a Parcel via CREATOR. getLocXStr and getLocYStr
 * format the two doubles as text, substituting "0" when a value is not positive.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AirBusStation implements Parcelable {

    private int id;
    private String krName;
    private String cnName;
    private double locX;
    private double locY;
    private int locL;

    private int type;
    private String category;
    private ArrayList<AirBusList> airBusList;

    public AirBusStation() {
    }

    /**
     * Maps StationList's field names onto this class's names; airBusList stores the list reference
     * the getter returns, without copying it here.
     */
    public AirBusStation(StationList sl) {
        id = sl.getAbst_id();
        cnName = sl.getStation_name();
        krName = sl.getAbst_kr_name();
        locX = sl.getAbst_cx();
        locY = sl.getAbst_cy();
        locL = sl.getAbst_level();
        type = sl.getAbst_type();
        category = sl.getCategory();
        airBusList = sl.getAirBusList();
    }

    protected AirBusStation(Parcel in) {
        id = in.readInt();
        krName = in.readString();
        cnName = in.readString();
        locX = in.readDouble();
        locY = in.readDouble();
        locL = in.readInt();
        type = in.readInt();
        category = in.readString();
        // Rebuilds each nested entry through AirBusList.CREATOR; a null list written by
        // writeTypedList reads back as null.
        airBusList = in.createTypedArrayList(AirBusList.CREATOR);
    }

    public static final Creator<AirBusStation> CREATOR = new Creator<AirBusStation>() {
        @Override
        public AirBusStation createFromParcel(Parcel in) {
            return new AirBusStation(in);
        }

        @Override
        public AirBusStation[] newArray(int size) {
            return new AirBusStation[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKrName() {
        return krName;
    }

    public void setKrName(String krName) {
        this.krName = krName;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public double getLocX() {
        return locX;
    }

    /**
     * Only positive values are formatted: 126.5 gives "126.5", while 0.0, -3.0 and NaN all give
     * "0". String.valueOf on a double keeps a decimal part, so 37.0 gives "37.0", not "37".
     */
    public String getLocXStr() {
        return locX > 0 ? String.valueOf(locX) : "0";
    }

    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return locY;
    }

    /**
     * Same rule as getLocXStr, applied to locY.
     */
    public String getLocYStr() {
        return locY > 0 ? String.valueOf(locY) : "0";
    }

    public void setLocY(double locY) {
        this.locY = locY;
    }

    public int getLocL() {
        return locL;
    }

    public void setLocL(int locL) { this.locL = locL; }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<AirBusList> getAirBusList() {
        return airBusList;
    }

    public void setAirBusList(ArrayList<AirBusList> airBusList) {
        this.airBusList = airBusList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads, ending with the typed AirBusList list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(krName);
        dest.writeString(cnName);
        dest.writeDouble(locX);
        dest.writeDouble(locY);
        dest.writeInt(locL);
        dest.writeInt(type);
        dest.writeString(category);
        dest.writeTypedList(airBusList);
    }
}
