/*
 * Holds one planner response: a list of RecSubList items, an Area, a list of AreaList entries, an
 * SArea, a journey count and six category lists of SearchResult. It has no logic of its own. Each
 * setter stores the reference it is given, and each getter returns that same reference, so callers
 * share the lists rather than getting copies.
 */
package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class OnTourPlannerResponse extends BaseResponse {

    /**
     * Fields are package-private, so code in the planner.model package can read or assign them
     * without the accessors. A field that is never set stays null, or 0 for myJourneyCount.
     */
    ArrayList<RecSubList> recSubList;
    Area area;
    ArrayList<AreaList> areaList;
    SArea sArea;
    int myJourneyCount;
    /**
     * These six SearchResult lists match those in PopularPlaceListSecResponse by name and type.
     * Each stays null until its setter is called, so check for null before iterating.
     */
    ArrayList<SearchResult> foodList;
    ArrayList<SearchResult> shopList;
    ArrayList<SearchResult> spotList;
    ArrayList<SearchResult> estheList;
    ArrayList<SearchResult> tourList;
    ArrayList<SearchResult> hotelList;

    public ArrayList<RecSubList> getRecSubList() {
        return recSubList;
    }

    public void setRecSubList(ArrayList<RecSubList> recSubList) {
        this.recSubList = recSubList;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public ArrayList<AreaList> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<AreaList> areaList) {
        this.areaList = areaList;
    }

    public SArea getsArea() {
        return sArea;
    }

    public void setsArea(SArea sArea) {
        this.sArea = sArea;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public void setMyJourneyCount(int myJourneyCount) {
        this.myJourneyCount = myJourneyCount;
    }

    public ArrayList<SearchResult> getFoodList() {
        return foodList;
    }

    public void setFoodList(ArrayList<SearchResult> foodList) {
        this.foodList = foodList;
    }

    public ArrayList<SearchResult> getShopList() {
        return shopList;
    }

    public void setShopList(ArrayList<SearchResult> shopList) {
        this.shopList = shopList;
    }

    public ArrayList<SearchResult> getSpotList() {
        return spotList;
    }

    public void setSpotList(ArrayList<SearchResult> spotList) {
        this.spotList = spotList;
    }

    public ArrayList<SearchResult> getEstheList() {
        return estheList;
    }

    public void setEstheList(ArrayList<SearchResult> estheList) {
        this.estheList = estheList;
    }

    public ArrayList<SearchResult> getTourList() {
        return tourList;
    }

    public void setTourList(ArrayList<SearchResult> tourList) {
        this.tourList = tourList;
    }

    public ArrayList<SearchResult> getHotelList() {
        return hotelList;
    }

    public void setHotelList(ArrayList<SearchResult> hotelList) {
        this.hotelList = hotelList;
    }
}
