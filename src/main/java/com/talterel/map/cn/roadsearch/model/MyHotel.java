/*
 * Holds one hotel entry: an int dseq, a name, an id string, a reservation flag and map coordinates
 * kept as text, with double accessors that parse that text anew on each call.
 */
package com.talterel.map.cn.roadsearch.model;

import android.text.TextUtils;

public class MyHotel {
	int dseq;
	String locX = "", locY = "";
	String cnHtName = "";
	String hId = "";
	boolean isReservationHotel = false;

	public int getDseq() {
		return dseq;
	}

	public void setDseq(int dseq) {
		this.dseq = dseq;
	}
	
	public String getLocX() {
		return locX;
	}

	/**
	 * Null or "" yields 0, "37.5" yields 37.5, and any other non-numeric text makes
	 * Double.parseDouble throw NumberFormatException; getLocYDb below follows the same rule.
	 */
	public double getLocXDb(){
		return TextUtils.isEmpty(locX) ? 0 : Double.parseDouble(locX);
	}
	
	public double getLocYDb(){
		return TextUtils.isEmpty(locY) ? 0 : Double.parseDouble(locY);
	}

	public void setLocX(String locX) {
		this.locX = locX;
	}

	public String getLocY() {
		return locY;
	}

	public void setLocY(String locY) {
		this.locY = locY;
	}

	public String getCnHtName() {
		return cnHtName;
	}

	public void setCnHtName(String cnHtName) {
		this.cnHtName = cnHtName;
	}

	public String gethId() {
		return hId;
	}

	public void sethId(String hId) {
		this.hId = hId;
	}

	public boolean isReservationHotel() {
		return isReservationHotel;
	}

	public void setReservationHotel(boolean isReservationHotel) {
		this.isReservationHotel = isReservationHotel;
	}

}
