package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * Check-in markers of the visible map area and the number of check-ins they hold.
 */
public class MapCheckInResponse extends BaseResponse {

    private int count;
    private ArrayList<FeedPhoto> list;

    public int getCount() {
        return count;
    }

    public ArrayList<FeedPhoto> getList() {
        return list;
    }
}
