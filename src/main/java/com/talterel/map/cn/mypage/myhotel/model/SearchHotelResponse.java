package com.talterel.map.cn.mypage.myhotel.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of a hotel search: count is the number of hotels found, cp the page returned and tp
 * the number of pages.
 */
public class SearchHotelResponse extends BaseResponse {
    int count;
    int cp;
    int tp;
    ArrayList<Hotel> hotelList = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public int getCp() {
        return cp;
    }

    public int getTp() {
        return tp;
    }

    public ArrayList<Hotel> getHotelList() {
        return hotelList;
    }
}
