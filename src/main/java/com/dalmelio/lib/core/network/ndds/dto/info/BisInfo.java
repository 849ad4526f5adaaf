/*
 * Pairs one StationInfo with a list of BusListInfo. The setters keep the given references as they
 * are, so later changes to the passed list show through getBusList.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class BisInfo {
    private StationInfo station;
    private List<BusListInfo> busList;

    public List<BusListInfo> getBusList() {
        return busList;
    }

    public void setBusList(List<BusListInfo> busList) {
        this.busList = busList;
    }

    public StationInfo getStation() {
        return station;
    }

    public void setStation(StationInfo station) {
        this.station = station;
    }
}
