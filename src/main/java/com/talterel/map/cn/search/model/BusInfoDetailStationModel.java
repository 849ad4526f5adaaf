/*
 * Holds a single package-private title, readable only within this package.
 */
package com.talterel.map.cn.search.model;

public class BusInfoDetailStationModel {
    String title;
}
