package com.talterel.map.cn.roadsearch.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of the member's saved journey places: cp is the page returned, tp the page count.
 */
public class MyJourneyListResponse extends BaseResponse {
	ArrayList<MyJourneyList> list;
	int cp;
	int tp;

	public ArrayList<MyJourneyList> getList() {
		return list;
	}

	public int getCp() {
		return cp;
	}

	public int getTp() {
		return tp;
	}
}
