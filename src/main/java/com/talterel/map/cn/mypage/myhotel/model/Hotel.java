/*
 * Holds hotel record data as plain mutable fields, each with a getter and setter that store or
 * return the value unchanged, with no checks.
 */
package com.talterel.map.cn.mypage.myhotel.model;

public class Hotel {

    /**
     * Fields have package access, so other classes in this package can read or write them without
     * going through the accessors.
     */
    String cnName;
    String krName;
    String cnAddress;
    String available;
    String rank;
    /**
     * The int fields default to 0 until set, while the String fields and hotelAddr default to
     * null.
     */
    int rvCount;
    String dImage;
    String hId;
    String htOid;
    HotelAddress hotelAddr;
    int typeHotel;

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

    public String getCnAddress() {
        return cnAddress;
    }

    public void setCnAddress(String cnAddress) {
        this.cnAddress = cnAddress;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public int getRvCount() {
        return rvCount;
    }

    public void setRvCount(int rvCount) {
        this.rvCount = rvCount;
    }

    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    public String getHtOid() {
        return htOid;
    }

    public void setHtOid(String htOid) {
        this.htOid = htOid;
    }

    public HotelAddress getHotelAddr() {
        return hotelAddr;
    }

    /**
     * Stores the given reference, so later changes to that HotelAddress object show through this
     * Hotel.
     */
    public void setHotelAddr(HotelAddress hotelAddr) {
        this.hotelAddr = hotelAddr;
    }

    public int getTypeHotel() {
        return typeHotel;
    }

    public void setTypeHotel(int typeHotel) {
        this.typeHotel = typeHotel;
    }
}
