package com.talterel.map.cn.home.model;

/**
 * Bounding rectangle of a bus route in KATECH coordinates.
 */
public class MapMBR {

    private double minX;
    private double minY;
    private double maxX;
    private double maxY;
}
