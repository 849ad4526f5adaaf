/*
 * Event object that carries one of three payloads, picked by the constructor used: a Hotel, a
 * selected Area with its group and child positions, or a feed position with an open-range value
 * and a feed id. Any field that the chosen constructor does not set keeps its Java default of 0 or
 * null, so a receiver must know which payload the sender filled.
 */
package com.talterel.map.cn.common.event;

import com.talterel.map.cn.mypage.myhotel.model.Hotel;
import com.talterel.map.cn.planner.model.Area;

public class BusEvent {
    private Hotel hotel;
    /**
     * Group and child indexes of the selected area item. Both are 0 unless the area constructor
     * set them, so a 0 on its own does not show which payload is present.
     */
    private int feedAreaSelectGroupPos,feedAreaSelectChildPos;
    private Area feedAreaSelectItem;

    /**
     * Set together only by the three-int constructor; with any other constructor all three stay 0.
     */
    private int feedPosition;
    private int selectOpenrange;
    private int feedId;

    /**
     * Leaves every field at its default; values can be filled afterwards through the setters.
     */
    public BusEvent(){}

    public BusEvent(Hotel hotel){
        this.hotel = hotel;
    }

    public BusEvent(int feedAreaSelectGroupPos,int feedAreaSelectChildPos, Area feedAreaSelectItem){
        this.feedAreaSelectGroupPos = feedAreaSelectGroupPos;
        this.feedAreaSelectChildPos = feedAreaSelectChildPos;
        this.feedAreaSelectItem = feedAreaSelectItem;
    }

    public BusEvent(int feedPosition, int selectOpenrange, int feedId){
        this.feedPosition=feedPosition;
        this.selectOpenrange=selectOpenrange;
        this.feedId=feedId;
    }


    public Hotel getHotel() {
        return hotel;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    public int getFeedAreaSelectGroupPos() {
        return feedAreaSelectGroupPos;
    }

    public void setFeedAreaSelectGroupPos(int feedAreaSelectGroupPos) {
        this.feedAreaSelectGroupPos = feedAreaSelectGroupPos;
    }

    public int getFeedAreaSelectChildPos() {
        return feedAreaSelectChildPos;
    }

    public void setFeedAreaSelectChildPos(int feedAreaSelectChildPos) {
        this.feedAreaSelectChildPos = feedAreaSelectChildPos;
    }

    public Area getFeedAreaSelectItem() {
        return feedAreaSelectItem;
    }

    public void setFeedAreaSelectItem(Area feedAreaSelectItem) {
        this.feedAreaSelectItem = feedAreaSelectItem;
    }

    public int getFeedPosition() {
        return feedPosition;
    }

    public void setFeedPosition(int feedPosition) {
        this.feedPosition = feedPosition;
    }

    public int getSelectOpenrange() {
        return selectOpenrange;
    }

    public void setSelectOpenrange(int selectOpenrange) {
        this.selectOpenrange = selectOpenrange;
    }

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }
}
