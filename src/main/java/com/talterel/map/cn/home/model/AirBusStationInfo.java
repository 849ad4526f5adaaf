package com.talterel.map.cn.home.model;

/**
 * An airport bus stop in the map's screen area: id (the k of infoStop.jsp), KATECH position and
 * type (222, 210 or 233, which picks its pin).
 */
public class AirBusStationInfo {

    private int id;
    private double locX;
    private double locY;
    private int type;

    public int getId() {
        return id;
    }

    public double getLocX() {
        return locX;
    }

    public double getLocY() {
        return locY;
    }

    public int getType() {
        return type;
    }
}
