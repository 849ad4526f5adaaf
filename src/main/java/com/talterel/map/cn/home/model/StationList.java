/*
 * Parcelable model of one station, holding two double coordinates, names, several int codes and a
 * nested list of AirBusList items, so it can be passed between Android components through a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 * CREATOR is the entry point the platform uses to rebuild instances. Getters and setters expose
 * each field, and the two coordinates also have string variants.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StationList implements Parcelable {

    private double abst_cy;
    private double abst_cx;
    private String station_name;
    private int airbus_route_time;
    private int airbus_route_id;
    private int abst_type;
    private int abst_disable;
    private int abst_level;
    private int abst_id;
    private String category;
    private String abst_kr_name;

    private ArrayList<AirBusList> airBusList;

    public StationList(){}

    /**
     * Reads must keep the same order and types as writeToParcel. Adding or reordering a field on
     * only one side shifts every later value and corrupts the rebuilt object.
     */
    protected StationList(Parcel in) {
        abst_cy = in.readDouble();
        abst_cx = in.readDouble();
        station_name = in.readString();
        airbus_route_time = in.readInt();
        airbus_route_id = in.readInt();
        abst_type = in.readInt();
        abst_disable = in.readInt();
        abst_level = in.readInt();
        abst_id = in.readInt();
        category = in.readString();
        abst_kr_name = in.readString();
        // Pairs with writeTypedList. A null list written there comes back as null here, not as an
        // empty list, and each element is rebuilt through AirBusList.CREATOR.
        airBusList = in.createTypedArrayList(AirBusList.CREATOR);
    }

    /**
     * The platform uses this to build instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<StationList> CREATOR = new Creator<StationList>() {
        @Override
        public StationList createFromParcel(Parcel in) {
            return new StationList(in);
        }

        @Override
        public StationList[] newArray(int size) {
            return new StationList[size];
        }
    };

    public double getAbst_cy() {
        return abst_cy;
    }

    /**
     * Only strictly positive values are formatted, and zero and negatives both yield "0". For
     * example, 37.5 gives "37.5" while -1.5 gives "0".
     */
    public String getAbst_cyStr() {
        if(abst_cy > 0){
            return String.valueOf(abst_cy);
        }
        return "0";
    }

    public void setAbst_cy(double abst_cy) {
        this.abst_cy = abst_cy;
    }

    public double getAbst_cx() {
        return abst_cx;
    }

    /**
     * Same rule as getAbst_cyStr, applied to abst_cx: any value at or below zero becomes "0".
     */
    public String getAbst_cxStr() {
        if(abst_cx > 0){
            return String.valueOf(abst_cx);
        }
        return "0";
    }

    public void setAbst_cx(double abst_cx) {
        this.abst_cx = abst_cx;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public int getAirbus_route_time() {
        return airbus_route_time;
    }

    public void setAirbus_route_time(int airbus_route_time) {
        this.airbus_route_time = airbus_route_time;
    }

    public int getAirbus_route_id() {
        return airbus_route_id;
    }

    public void setAirbus_route_id(int airbus_route_id) {
        this.airbus_route_id = airbus_route_id;
    }

    public int getAbst_type() {
        return abst_type;
    }

    public void setAbst_type(int abst_type) {
        this.abst_type = abst_type;
    }

    public int getAbst_disable() {
        return abst_disable;
    }

    public void setAbst_disable(int abst_disable) {
        this.abst_disable = abst_disable;
    }

    public int getAbst_level() {
        return abst_level;
    }

    public void setAbst_level(int abst_level) {
        this.abst_level = abst_level;
    }

    public int getAbst_id() {
        return abst_id;
    }

    public void setAbst_id(int abst_id) {
        this.abst_id = abst_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAbst_kr_name() {
        return abst_kr_name;
    }

    public void setAbst_kr_name(String abst_kr_name) {
        this.abst_kr_name = abst_kr_name;
    }

    public ArrayList<AirBusList> getAirBusList() {
        return airBusList;
    }

    public void setAirBusList(ArrayList<AirBusList> airBusList) {
        this.airBusList = airBusList;
    }

    /**
     * None of the written fields are file descriptors, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(abst_cy);
        dest.writeDouble(abst_cx);
        dest.writeString(station_name);
        dest.writeInt(airbus_route_time);
        dest.writeInt(airbus_route_id);
        dest.writeInt(abst_type);
        dest.writeInt(abst_disable);
        dest.writeInt(abst_level);
        dest.writeInt(abst_id);
        dest.writeString(category);
        dest.writeString(abst_kr_name);
        dest.writeTypedList(airBusList);
    }
}
