package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of recommended subjects: total pages, current page and the journey count.
 */
public class RecSubjectResponse extends BaseResponse {
    private int tp;
    private int cp;
    private int myJourneyCount; // 내 여정 개수
    private ArrayList<RecSubList> recSubList;

    public int getTp() {
        return tp;
    }

    public int getCp() {
        return cp;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public ArrayList<RecSubList> getRecSubList() {
        return recSubList;
    }
}
