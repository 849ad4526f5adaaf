package com.talterel.map.cn.mypage.myhotel.model;

/**
 * A hotel's position (map coordinates as text) and its lot-number (old), road (new) and extra
 * address parts.
 */
public class HotelAddress {
    String locX;
    String locY;
    String oldAddr;
    String newAddr;
    String etc;

    public String getLocX() {
        return locX;
    }

    public String getLocY() {
        return locY;
    }

    public String getOldAddr() {
        return oldAddr;
    }

    public String getNewAddr() {
        return newAddr;
    }

    public String getEtc() {
        return etc;
    }
}
