package com.talterel.map.cn.myjourney.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.RecSubList;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

/**
 * Server reply for the saved places and subjects of my journey: the areas with their counts, or
 * one page (cp of tp) of an area's places or subjects.
 */
public class MyJourneyPlaceResponse extends BaseResponse {

    private int placeTotCnt;
    private int subjectTotCnt;
    private int myJourneyCount;
    private ArrayList<Area> areaList;
    private ArrayList<SearchResult> list;
    private ArrayList<RecSubList> subjectList;
    private int cp;
    private int tp;

    public int getPlaceTotCnt() {
        return placeTotCnt;
    }

    public int getSubjectTotCnt() {
        return subjectTotCnt;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public ArrayList<Area> getAreaList() {
        return areaList;
    }

    public ArrayList<SearchResult> getList() {
        return list;
    }

    public ArrayList<RecSubList> getSubjectList() {
        return subjectList;
    }

    public int getCp() {
        return cp;
    }

    public int getTp() {
        return tp;
    }
}
