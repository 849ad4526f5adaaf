/*
 * Holds what MyYoYakuPost returns: a hotel list and a tour list on top of the BaseResponse result
 * fields, which the fragment checks before handing both lists to the adapter.
 */
package com.talterel.map.cn.mypage.reservation.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class MyYoYakuResponse extends BaseResponse {
    ArrayList<MyYoYakuHotel> hotelList;
    ArrayList<MyYoYakuTour> tourList;

    public ArrayList<MyYoYakuHotel> getHotelList() {
        return hotelList;
    }

    public void setHotelList(ArrayList<MyYoYakuHotel> hotelList) {
        this.hotelList = hotelList;
    }

    public ArrayList<MyYoYakuTour> getTourList() {
        return tourList;
    }

    public void setTourList(ArrayList<MyYoYakuTour> tourList) {
        this.tourList = tourList;
    }

}
