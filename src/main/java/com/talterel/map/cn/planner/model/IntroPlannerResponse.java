/*
 * Response carrying one Area, a list of AreaList entries, a list of RecSubList entries and a
 * journey count on top of BaseResponse. The lists have no initializer, so they stay null until
 * set.
 */
package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class IntroPlannerResponse extends BaseResponse {


    private Area area;
    private ArrayList<AreaList> areaList;
    private ArrayList<RecSubList> recSubList;
    private int myJourneyCount; // 내 여정 개수

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public ArrayList<AreaList> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<AreaList> areaList) {
        this.areaList = areaList;
    }

    public ArrayList<RecSubList> getRecSubList() {
        return recSubList;
    }

    public void setRecSubList(ArrayList<RecSubList> recSubList) {
        this.recSubList = recSubList;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public void setMyJourneyCount(int myJourneyCount) {
        this.myJourneyCount = myJourneyCount;
    }
}
