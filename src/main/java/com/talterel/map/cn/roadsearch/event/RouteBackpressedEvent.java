package com.talterel.map.cn.roadsearch.event;

/* Event for handling back press in route search */
public class RouteBackpressedEvent {

    /**
     * Carries no data; receivers act on the event type alone.
     */
    public RouteBackpressedEvent() {

    }
}
