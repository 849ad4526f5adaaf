package com.talterel.map.cn.mypage.push;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of the member's notifications: cp is the page returned (0 when there are none), tp the
 * number of pages and count the number of unread ones.
 */
public class AlarmListResponse extends BaseResponse {
    int count;
    int cp;
    int tp;
    ArrayList<Alarm> list;

    public int getCount() {
        return count;
    }

    public int getCp() {
        return cp;
    }

    public int getTp() {
        return tp;
    }

    public ArrayList<Alarm> getList() {
        return list;
    }
}
