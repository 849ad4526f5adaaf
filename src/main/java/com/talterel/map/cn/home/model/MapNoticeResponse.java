/*
 * Extends BaseResponse to carry four lists: banner events, time-based notices, POI tour entries
 * and POI alarms. Each list is exposed through plain getters and setters.
 */
package com.talterel.map.cn.home.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.TourList;

import java.util.ArrayList;

public class MapNoticeResponse extends BaseResponse {

    /**
     * Each list stays null until it is set, so callers must check for null before iterating.
     */
    private ArrayList<BannerEvent> list;
    private ArrayList<BannerEvent> timeNoticeList;
    private ArrayList<TourList> poiTourList;
    private ArrayList<BannerEvent> poiAlarmList;

    public ArrayList<BannerEvent> getList() {
        return list;
    }

    public void setList(ArrayList<BannerEvent> list) {
        this.list = list;
    }

    public ArrayList<BannerEvent> getTimeNoticeList() {
        return timeNoticeList;
    }

    public void setTimeNoticeList(ArrayList<BannerEvent> timeNoticeList) {
        this.timeNoticeList = timeNoticeList;
    }

    public ArrayList<TourList> getPoiTourList() {
        return poiTourList;
    }

    public void setPoiTourList(ArrayList<TourList> poiTourList) {
        this.poiTourList = poiTourList;
    }

    public ArrayList<BannerEvent> getPoiAlarmList() {
        return poiAlarmList;
    }

    public void setPoiAlarmList(ArrayList<BannerEvent> poiAlarmList) {
        this.poiAlarmList = poiAlarmList;
    }
}
