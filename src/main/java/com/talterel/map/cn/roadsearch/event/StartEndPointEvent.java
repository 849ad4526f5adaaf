/*
 * Event object that pairs a PoiInfo point with a boolean flag telling receivers whether it is
 * meant for the start or the end of a route search.
 */
package com.talterel.map.cn.roadsearch.event;

import com.talterel.map.cn.home.model.PoiInfo;

/* Event for setting the start or end point */
public class StartEndPointEvent {

    public PoiInfo item;
    /**
     * Both fields are public as well as reachable through the accessors, and either can be
     * reassigned after posting.
     */
    public boolean isStartEnd ;

    public StartEndPointEvent(boolean isStartEnd, PoiInfo info) {
        this.isStartEnd = isStartEnd;
        this.item = info;
    }

    public PoiInfo getItem() {
        return item;
    }

    public void setItem(PoiInfo info) {
        this.item = info;
    }

    public boolean isStartEnd() {
        return isStartEnd;
    }

    public void setStartEnd(boolean startEnd) {
        isStartEnd = startEnd;
    }


}
