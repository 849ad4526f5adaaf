package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of feeds: total pages tp, current page cp (0 when nothing was found), the number of
 * feeds, and flag, which on the my-journey tab tells whether the member may write one (2).
 */
public class FeedResponse extends BaseResponse {

    private int tp;
    private int cp;
    private int count;
    private int flag;
    private ArrayList<FeedList> list;

    public int getTp() {
        return tp;
    }

    public int getCp() {
        return cp;
    }

    public int getCount() {
        return count;
    }

    public int getFlag() {
        return flag;
    }

    public ArrayList<FeedList> getList() {
        return list;
    }
}
