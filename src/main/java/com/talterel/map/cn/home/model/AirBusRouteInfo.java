/*
 * Carries the detail of one record: an id, many text fields, integer prices and sort, a boolean
 * routing flag, a list of StationList entries and a nested RouteInfo, all parcelable.
 * AirBusRouteInfoResponse wraps one instance as its payload. The Parcel constructor and
 * writeToParcel share one field order that interleaves strings, ints, a byte, a typed list and a
 * nested Parcelable, so the two must be edited in step. getType and setType expose the abst_type
 * field under a different name.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AirBusRouteInfo implements Parcelable {

    private int airBusId;
    /**
     * Declaration order on these two lines has no bearing on the parcel layout, which only
     * writeToParcel and the Parcel constructor fix.
     */
    private String cnAirBusPortStart2, airBusPort, coinage, cnAirBusPortStart, cnAirBusPortEnd, cnAirBusGate;
    private String cnAirBusGate2, cnAirBusTime, cnAirBusHotelEnd, cnAirBusNotice, baseGate, cnAirBusName, cnAirBusPortEnd2, cnAirBusHotelStart;
    private MapMBR mapMBR;
    private ArrayList<StationList> stationList;
    private int airBusSort, airBusPrice2, basePrice;
    /**
     * Parcelled as one byte, 1 for true and 0 for false; on reading, any nonzero byte counts as
     * true.
     */
    private boolean airBusMapRouting;
    private String baseTime;
    /**
     * Reached only through getType/setType, and written and read as the final parcel value.
     */
    private int abst_type;
    private RouteInfo routeInfo;

    public AirBusRouteInfo() {
    }

    /**
     * Mirrors writeToParcel step by step. The boolean is rebuilt from a byte, the station list
     * through StationList.CREATOR, and routeInfo through RouteInfo's class loader.
     */
    protected AirBusRouteInfo(Parcel in) {
        airBusId = in.readInt();
        cnAirBusPortStart2 = in.readString();
        airBusPort = in.readString();
        coinage = in.readString();
        airBusMapRouting = in.readByte() != 0;
        cnAirBusPortStart = in.readString();
        cnAirBusPortEnd = in.readString();
        cnAirBusGate = in.readString();
        cnAirBusGate2 = in.readString();
        cnAirBusTime = in.readString();
        cnAirBusHotelEnd = in.readString();
        cnAirBusNotice = in.readString();
        baseGate = in.readString();
        airBusPrice2 = in.readInt();
        cnAirBusName = in.readString();
        // Gives null if a null list was written, because writeTypedList marks null with a length
        // of -1; otherwise it builds a new ArrayList whose elements each come from
        // StationList.CREATOR.
        stationList = in.createTypedArrayList(StationList.CREATOR);
        baseTime = in.readString();
        airBusSort = in.readInt();
        basePrice = in.readInt();
        cnAirBusPortEnd2 = in.readString();
        cnAirBusHotelStart = in.readString();
        // readParcelable first reads a class name and needs a loader that can resolve it, hence
        // RouteInfo's class loader; a null written by writeParcelable reads back as null.
        routeInfo = in.readParcelable(RouteInfo.class.getClassLoader());
        abst_type = in.readInt();
    }

    /**
     * Android looks up this static field by name when unmarshalling; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<AirBusRouteInfo> CREATOR = new Creator<AirBusRouteInfo>() {
        @Override
        public AirBusRouteInfo createFromParcel(Parcel in) {
            return new AirBusRouteInfo(in);
        }

        @Override
        public AirBusRouteInfo[] newArray(int size) {
            return new AirBusRouteInfo[size];
        }
    };

    public int getAirBusId() {
        return airBusId;
    }

    public void setAirBusId(int airBusId) {
        this.airBusId = airBusId;
    }

    public String getCnAirBusPortStart2() {
        return cnAirBusPortStart2;
    }

    public void setCnAirBusPortStart2(String cnAirBusPortStart2) {
        this.cnAirBusPortStart2 = cnAirBusPortStart2;
    }

    public String getAirBusPort() {
        return airBusPort;
    }

    public void setAirBusPort(String airBusPort) {
        this.airBusPort = airBusPort;
    }

    public String getCoinage() {
        return coinage;
    }

    public void setCoinage(String coinage) {
        this.coinage = coinage;
    }

    public boolean isAirBusMapRouting() {
        return airBusMapRouting;
    }

    public void setAirBusMapRouting(boolean airBusMapRouting) {
        this.airBusMapRouting = airBusMapRouting;
    }

    public String getCnAirBusPortStart() {
        return cnAirBusPortStart;
    }

    public void setCnAirBusPortStart(String cnAirBusPortStart) {
        this.cnAirBusPortStart = cnAirBusPortStart;
    }

    public String getCnAirBusPortEnd() {
        return cnAirBusPortEnd;
    }

    public void setCnAirBusPortEnd(String cnAirBusPortEnd) {
        this.cnAirBusPortEnd = cnAirBusPortEnd;
    }

    public String getCnAirBusGate() {
        return cnAirBusGate;
    }

    public void setCnAirBusGate(String cnAirBusGate) {
        this.cnAirBusGate = cnAirBusGate;
    }

    public String getCnAirBusGate2() {
        return cnAirBusGate2;
    }

    public void setCnAirBusGate2(String cnAirBusGate2) {
        this.cnAirBusGate2 = cnAirBusGate2;
    }

    public String getCnAirBusTime() {
        return cnAirBusTime;
    }

    public void setCnAirBusTime(String cnAirBusTime) {
        this.cnAirBusTime = cnAirBusTime;
    }

    public String getCnAirBusHotelEnd() {
        return cnAirBusHotelEnd;
    }

    public void setCnAirBusHotelEnd(String cnAirBusHotelEnd) {
        this.cnAirBusHotelEnd = cnAirBusHotelEnd;
    }

    public String getCnAirBusNotice() {
        return cnAirBusNotice;
    }

    public void setCnAirBusNotice(String cnAirBusNotice) {
        this.cnAirBusNotice = cnAirBusNotice;
    }

    public String getBaseGate() {
        return baseGate;
    }

    public void setBaseGate(String baseGate) {
        this.baseGate = baseGate;
    }

    public int getAirBusPrice2() {
        return airBusPrice2;
    }

    public void setAirBusPrice2(int airBusPrice2) {
        this.airBusPrice2 = airBusPrice2;
    }

    public String getCnAirBusName() {
        return cnAirBusName;
    }

    public void setCnAirBusName(String cnAirBusName) {
        this.cnAirBusName = cnAirBusName;
    }

    public ArrayList<StationList> getStationList() {
        return stationList;
    }

    public void setStationList(ArrayList<StationList> stationList) {
        this.stationList = stationList;
    }

    public String getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(String baseTime) {
        this.baseTime = baseTime;
    }

    public int getAirBusSort() {
        return airBusSort;
    }

    public void setAirBusSort(int airBusSort) {
        this.airBusSort = airBusSort;
    }

    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public String getCnAirBusPortEnd2() {
        return cnAirBusPortEnd2;
    }

    public void setCnAirBusPortEnd2(String cnAirBusPortEnd2) {
        this.cnAirBusPortEnd2 = cnAirBusPortEnd2;
    }

    public String getCnAirBusHotelStart() {
        return cnAirBusHotelStart;
    }

    public void setCnAirBusHotelStart(String cnAirBusHotelStart) {
        this.cnAirBusHotelStart = cnAirBusHotelStart;
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public int getType() {
        return abst_type;
    }

    public void setType(int abst_type) {
        this.abst_type = abst_type;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order: airBusId, three strings, the routing byte, eight strings, airBusPrice2,
     * cnAirBusName, the station list, baseTime, two ints, two strings, routeInfo and finally
     * abst_type; the Parcel constructor must read exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(airBusId);
        dest.writeString(cnAirBusPortStart2);
        dest.writeString(airBusPort);
        dest.writeString(coinage);
        dest.writeByte((byte) (airBusMapRouting ? 1 : 0));
        dest.writeString(cnAirBusPortStart);
        dest.writeString(cnAirBusPortEnd);
        dest.writeString(cnAirBusGate);
        dest.writeString(cnAirBusGate2);
        dest.writeString(cnAirBusTime);
        dest.writeString(cnAirBusHotelEnd);
        dest.writeString(cnAirBusNotice);
        dest.writeString(baseGate);
        dest.writeInt(airBusPrice2);
        dest.writeString(cnAirBusName);
        dest.writeTypedList(stationList);
        dest.writeString(baseTime);
        dest.writeInt(airBusSort);
        dest.writeInt(basePrice);
        dest.writeString(cnAirBusPortEnd2);
        dest.writeString(cnAirBusHotelStart);
        // Passes the caller's flags on to the nested object; writeParcelable records the class
        // name before the object's own fields, which is what the reader resolves with RouteInfo's
        // class loader.
        dest.writeParcelable(routeInfo, flags);
        dest.writeInt(abst_type);
    }
}
