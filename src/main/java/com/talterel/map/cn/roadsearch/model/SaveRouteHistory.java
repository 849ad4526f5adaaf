/*
 * Records one saved route as its start and end points, each a display name plus X and Y coordinate
 * text, together with a favourite flag.
 */
package com.talterel.map.cn.roadsearch.model;

public class SaveRouteHistory {
	/**
	 * All six strings start as null, not empty, so a history built without calling every setter
	 * hands null back to its callers.
	 */
	String startItemName, startItemX, startItemY;
	String endItemName, endItemX, endItemY;
	/**
	 * Stays false until setFav(true) is called.
	 */
	boolean isFav = false;

	public String getStartItemName() {
		return startItemName;
	}

	public void setStartItemName(String startItemName) {
		this.startItemName = startItemName;
	}

	public String getStartItemX() {
		return startItemX;
	}

	public void setStartItemX(String startItemX) {
		this.startItemX = startItemX;
	}

	public String getStartItemY() {
		return startItemY;
	}

	public void setStartItemY(String startItemY) {
		this.startItemY = startItemY;
	}

	public String getEndItemName() {
		return endItemName;
	}

	public void setEndItemName(String endItemName) {
		this.endItemName = endItemName;
	}

	public String getEndItemX() {
		return endItemX;
	}

	public void setEndItemX(String endItemX) {
		this.endItemX = endItemX;
	}

	public String getEndItemY() {
		return endItemY;
	}

	public void setEndItemY(String endItemY) {
		this.endItemY = endItemY;
	}

	public boolean isFav() {
		return isFav;
	}

	public void setFav(boolean isFav) {
		this.isFav = isFav;
	}
	
	
}
