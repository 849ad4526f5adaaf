/*
 * Response holding two MultiNotice lists, a first and a last one, on top of BaseResponse. Both
 * lists are null until set.
 */
package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class MultiNoticeListResponese extends BaseResponse {

    /**
     * Has no initializer, so callers receive null when nothing has been set.
     */
    private ArrayList<MultiNotice> firstNoticeList;
    private ArrayList<MultiNotice> lastNoticeList;


    public ArrayList<MultiNotice> getFirstNoticeList() {
        return firstNoticeList;
    }

    public void setFirstNoticeList(ArrayList<MultiNotice> firstNoticeList) {
        this.firstNoticeList = firstNoticeList;
    }

    public ArrayList<MultiNotice> getLastNoticeList() {
        return lastNoticeList;
    }

    public void setLastNoticeList(ArrayList<MultiNotice> lastNoticeList) {
        this.lastNoticeList = lastNoticeList;
    }
}
