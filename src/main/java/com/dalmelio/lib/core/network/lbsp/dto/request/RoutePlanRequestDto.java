/*
 * Route planning request to /rsd, answered by RoutePlanResponseDto. It holds a departure, a list
 * of passage points and a destination as RoutePointData, plus a tollgate id, three int type codes
 * and a list of GPSPath entries. Every field is a plain getter/setter pair with no validation.
 * Objects left unset stay null and int codes left unset stay 0.
 */
package com.dalmelio.lib.core.network.lbsp.dto.request;

import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.data.GPSPath;
import com.dalmelio.lib.core.network.lbsp.dto.data.RoutePointData;
import com.dalmelio.lib.core.network.lbsp.dto.response.RoutePlanResponseDto;

import java.util.ArrayList;

public class RoutePlanRequestDto extends LbspRequestDto {
    private static final String SERVICE_NAME = "/rsd";

    private RoutePointData departure;
    /**
     * Stores the caller's list reference as given. Its order, size and null entries are whatever
     * the caller passes, and a null list is also accepted.
     */
    private ArrayList<RoutePointData> passage;
    private RoutePointData destination;
    private String tollgateId;
    /**
     * pathType, tollgateType and departureType are raw ints with no range check; each is 0 if
     * never set.
     */
    private int pathType;
    private int tollgateType;
    private int departureType;
    private ArrayList<GPSPath> gpsTrack;

    @Override
    public Class<?> getResponseDtoClass() {
        return RoutePlanResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }


    public RoutePointData getDeparture() {
        return departure;
    }

    public void setDeparture(RoutePointData departure) {
        this.departure = departure;
    }

    public ArrayList<RoutePointData> getPassage() {
        return passage;
    }

    public void setPassage(ArrayList<RoutePointData> passage) {
        this.passage = passage;
    }

    public RoutePointData getDestination() {
        return destination;
    }

    public void setDestination(RoutePointData destination) {
        this.destination = destination;
    }

    public String getTollgateId() {
        return tollgateId;
    }

    public void setTollgateId(String tollgateId) {
        this.tollgateId = tollgateId;
    }

    public int getPathType() {
        return pathType;
    }

    public void setPathType(int pathType) {
        this.pathType = pathType;
    }

    public int getTollgateType() {
        return tollgateType;
    }

    public void setTollgateType(int tollgateType) {
        this.tollgateType = tollgateType;
    }

    public int getDepartureType() {
        return departureType;
    }

    public void setDepartureType(int departureType) {
        this.departureType = departureType;
    }

    public ArrayList<GPSPath> getGpsTrack() {
        return gpsTrack;
    }

    public void setGpsTrack(ArrayList<GPSPath> gpsTrack) {
        this.gpsTrack = gpsTrack;
    }
}
