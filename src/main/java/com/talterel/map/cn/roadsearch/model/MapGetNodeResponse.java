package com.talterel.map.cn.roadsearch.model;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * The road node nearest to a point: its name (may be empty) and its KATECH coordinates.
 */
public class MapGetNodeResponse extends BaseResponse {
	String name;
	double cx, cy;

	public String getName() {
		return name;
	}

	public double getCx() {
		return cx;
	}

	public double getCy() {
		return cy;
	}
}
