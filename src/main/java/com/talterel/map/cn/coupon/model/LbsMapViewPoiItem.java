/*
 * Wraps a LbspMapOverlayViewItem together with an index kept as text, a cached item id, an area
 * flag and a menu number.
 */
package com.talterel.map.cn.coupon.model;

import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;

public class LbsMapViewPoiItem {

	LbspMapOverlayViewItem poiItem;
	int itemId;
	String index;
	boolean isArea;
	int menu;

	public LbsMapViewPoiItem() {

	}
	
	/**
	 * Each constructor that takes poiItem copies its getItemId() into itemId once, so a null
	 * poiItem throws NullPointerException. An int index is stored as text, so 7 becomes "7". Any
	 * field that is not passed keeps its default: menu 0, isArea false.
	 */
	public LbsMapViewPoiItem(LbspMapOverlayViewItem poiItem, int index) {
		this.poiItem = poiItem;
		this.index = String.valueOf(index);
		this.itemId = poiItem.getItemId();
	}
	
	public LbsMapViewPoiItem(LbspMapOverlayViewItem poiItem, int index, int menu) {
		this.poiItem = poiItem;
		this.index = String.valueOf(index);
		this.itemId = poiItem.getItemId();
		this.menu = menu;
	}
	
	public LbsMapViewPoiItem(LbspMapOverlayViewItem poiItem, String index) {
		this.poiItem = poiItem;
		this.index = index;
		this.itemId = poiItem.getItemId();
	}
	
	public LbsMapViewPoiItem(LbspMapOverlayViewItem poiItem, String index, int menu) {
		this.poiItem = poiItem;
		this.index = index;
		this.itemId = poiItem.getItemId();
		this.menu = menu;
	}
	
	public LbsMapViewPoiItem(LbspMapOverlayViewItem poiItem, String index, boolean isArea) {
		this.poiItem = poiItem;
		this.index = index;
		this.itemId = poiItem.getItemId();
		this.isArea = isArea;
	}
	
	public LbspMapOverlayViewItem getPoiItem() {
		return poiItem;
	}
	/**
	 * Replaces only the wrapped item; itemId keeps the value taken at construction unless
	 * setItemId is also called.
	 */
	public void setPoiItem(LbspMapOverlayViewItem poiItem) {
		this.poiItem = poiItem;
	}
	public int getItemId() {
		return itemId;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public boolean isArea() {
		return isArea;
	}

	public void setArea(boolean isArea) {
		this.isArea = isArea;
	}

	public int getMenu() {
		return menu;
	}

	public void setMenu(int menu) {
		this.menu = menu;
	}
}
