/*
 * Carries two separately set MyHotel lists beside the BaseResponse fields; each stays null until
 * its setter is called, and nothing here links the two.
 */
package com.talterel.map.cn.roadsearch.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class MyHotelListResponse extends BaseResponse {
	ArrayList<MyHotel> list;
	ArrayList<MyHotel> hotelList;

	public ArrayList<MyHotel> getList() {
		return list;
	}

	public void setList(ArrayList<MyHotel> list) {
		this.list = list;
	}

	
	public ArrayList<MyHotel> getHotelList() {
		return hotelList;
	}

	public void setHotelList(ArrayList<MyHotel> hotelList) {
		this.hotelList = hotelList;
	}
	
	
}
