/*
 * Holds six SearchResult lists, one per category, as delivered in a single response. It carries
 * the same six lists, by the same names, as OnTourPlannerResponse, without that class's area,
 * recommendation and journey-count fields. It adds no logic: setters keep the caller's list
 * reference and getters hand it back. Lists that are never set remain null.
 */
package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PopularPlaceListSecResponse extends BaseResponse {

    private ArrayList<SearchResult> foodList;
    private ArrayList<SearchResult> shopList;
    private ArrayList<SearchResult> spotList;
    private ArrayList<SearchResult> estheList;
    private ArrayList<SearchResult> tourList;
    private ArrayList<SearchResult> hotelList;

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
