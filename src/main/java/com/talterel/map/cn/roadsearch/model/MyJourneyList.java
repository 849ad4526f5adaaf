/*
 * Plain data holder for one listed place: an area, two name strings, coordinates, and coupon,
 * review, like and feed counts, each read and written only through its own getter and setter.
 */
package com.talterel.map.cn.roadsearch.model;

public class MyJourneyList {
	String area;
	int dseq;
	String krName;
	String cnName;
	int couponCount;
	/**
	 * Coordinates stay as strings with no default, so they are null until set, and unlike MyHotel
	 * there is no helper here that parses them to numbers.
	 */
	String locX,locY;
	int locL;
	/**
	 * rvScore is the only fractional field; rvCount and the other counts are ints that start at 0.
	 */
	double rvScore;
	int rvCount;
	int likeCount;
	int feedCount;
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public int getDseq() {
		return dseq;
	}
	public void setDseq(int dseq) {
		this.dseq = dseq;
	}
	public String getKrName() {
		return krName;
	}
	public void setKrName(String krName) {
		this.krName = krName;
	}
	public String getCnName() {
		return cnName;
	}
	public void setCnName(String cnName) {
		this.cnName = cnName;
	}
	public int getCouponCount() {
		return couponCount;
	}
	public void setCouponCount(int couponCount) {
		this.couponCount = couponCount;
	}
	public String getLocX() {
		return locX;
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
	public int getLocL() {
		return locL;
	}
	public void setLocL(int locL) {
		this.locL = locL;
	}
	public double getRvScore() {
		return rvScore;
	}
	public void setRvScore(double rvScore) {
		this.rvScore = rvScore;
	}
	public int getRvCount() {
		return rvCount;
	}
	public void setRvCount(int rvCount) {
		this.rvCount = rvCount;
	}
	public int getLikeCount() {
		return likeCount;
	}
	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}
	public int getFeedCount() {
		return feedCount;
	}
	public void setFeedCount(int feedCount) {
		this.feedCount = feedCount;
	}
	
	
}
