/*
 * Holds one record of integer and string fields and lets it cross Android Parcels as a Parcelable.
 * The Parcel constructor, reached through CREATOR, reads the fields in exactly the order
 * writeToParcel writes them, so the two methods form a single wire format and must change
 * together. Beyond that pair the class only stores and returns values through plain getters and
 * setters, with no validation or derived state.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AirBusList implements Parcelable {

    /**
     * Written first to the parcel, so it is also the first value the Parcel constructor reads
     * back.
     */
    private int id;
    private String port;
    private int sort;
    private int price;
    private int price2;
    /**
     * Kept as an int, while AirBusRouteInfo holds its routing flag as a boolean; because it goes
     * through writeInt/readInt, any int value survives the round trip, not only 0 and 1.
     */
    private int mapRouting;
    private String cnABName;
    private String cnABusGate;
    private String cnABGate2;
    private String cnABTime;
    private String cnABNotice;
    private String cnABPortStart;
    private String cnABHotelStart;
    private String cnABPortEnd;
    private String cnABHotelEnd;
    private String cnABPortStart2;
    private String cnABPortEnd2;

    /**
     * Declared after the string fields and also written and read last in the parcel; a new field
     * must be placed at the same position in both writeToParcel and the Parcel constructor.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every int at 0 and every string null until the setters fill them.
     */
    public AirBusList() {
    }

    /**
     * Reads 18 values: id, port, then four ints (sort through mapRouting), then eleven strings
     * from cnABName to cnABPortEnd2, then type. A change in order or type that is not matched in
     * writeToParcel shifts every later read, so fields come back holding each other's data.
     */
    protected AirBusList(Parcel in) {
        id = in.readInt();
        port = in.readString();
        sort = in.readInt();
        price = in.readInt();
        price2 = in.readInt();
        mapRouting = in.readInt();
        cnABName = in.readString();
        cnABusGate = in.readString();
        cnABGate2 = in.readString();
        cnABTime = in.readString();
        cnABNotice = in.readString();
        cnABPortStart = in.readString();
        cnABHotelStart = in.readString();
        cnABPortEnd = in.readString();
        cnABHotelEnd = in.readString();
        cnABPortStart2 = in.readString();
        cnABPortEnd2 = in.readString();
        type = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances; AirBusStation relies on it
     * when it reads its nested list with createTypedArrayList. newArray only allocates, so every
     * slot starts as null.
     */
    public static final Creator<AirBusList> CREATOR = new Creator<AirBusList>() {
        @Override
        public AirBusList createFromParcel(Parcel in) {
            return new AirBusList(in);
        }

        @Override
        public AirBusList[] newArray(int size) {
            return new AirBusList[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice2() {
        return price2;
    }

    public void setPrice2(int price2) {
        this.price2 = price2;
    }

    public int getMapRouting() {
        return mapRouting;
    }

    public void setMapRouting(int mapRouting) {
        this.mapRouting = mapRouting;
    }

    public String getCnABName() {
        return cnABName;
    }

    public void setCnABName(String cnABName) {
        this.cnABName = cnABName;
    }

    public String getCnABusGate() {
        return cnABusGate;
    }

    public void setCnABusGate(String cnABusGate) {
        this.cnABusGate = cnABusGate;
    }

    public String getCnABGate2() {
        return cnABGate2;
    }

    public void setCnABGate2(String cnABGate2) {
        this.cnABGate2 = cnABGate2;
    }

    public String getCnABTime() {
        return cnABTime;
    }

    public void setCnABTime(String cnABTime) {
        this.cnABTime = cnABTime;
    }

    public String getCnABNotice() {
        return cnABNotice;
    }

    public void setCnABNotice(String cnABNotice) {
        this.cnABNotice = cnABNotice;
    }

    public String getCnABPortStart() {
        return cnABPortStart;
    }

    public void setCnABPortStart(String cnABPortStart) {
        this.cnABPortStart = cnABPortStart;
    }

    public String getCnABHotelStart() {
        return cnABHotelStart;
    }

    public void setCnABHotelStart(String cnABHotelStart) {
        this.cnABHotelStart = cnABHotelStart;
    }

    public String getCnABPortEnd() {
        return cnABPortEnd;
    }

    public void setCnABPortEnd(String cnABPortEnd) {
        this.cnABPortEnd = cnABPortEnd;
    }

    public String getCnABHotelEnd() {
        return cnABHotelEnd;
    }

    public void setCnABHotelEnd(String cnABHotelEnd) {
        this.cnABHotelEnd = cnABHotelEnd;
    }

    public String getCnABPortStart2() {
        return cnABPortStart2;
    }

    public void setCnABPortStart2(String cnABPortStart2) {
        this.cnABPortStart2 = cnABPortStart2;
    }

    public String getCnABPortEnd2() {
        return cnABPortEnd2;
    }

    public void setCnABPortEnd2(String cnABPortEnd2) {
        this.cnABPortEnd2 = cnABPortEnd2;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each text field goes through writeString, which accepts null, so an unset string round-trips
     * as null instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(port);
        dest.writeInt(sort);
        dest.writeInt(price);
        dest.writeInt(price2);
        dest.writeInt(mapRouting);
        dest.writeString(cnABName);
        dest.writeString(cnABusGate);
        dest.writeString(cnABGate2);
        dest.writeString(cnABTime);
        dest.writeString(cnABNotice);
        dest.writeString(cnABPortStart);
        dest.writeString(cnABHotelStart);
        dest.writeString(cnABPortEnd);
        dest.writeString(cnABHotelEnd);
        dest.writeString(cnABPortStart2);
        dest.writeString(cnABPortEnd2);
        dest.writeInt(type);
    }
}
