/*
 * Carries one entry of a station list: an index, a station name and id, position strings, a
 * distance, a travel time, a basement value and a state flag. Each sits behind a plain getter and
 * setter with no validation. It implements Serializable, and every field is a primitive or a
 * String, so standard Java serialization needs nothing extra.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class StationListInfo implements Serializable {

	private int idx;
	private int basement;
	private int travelTime;
	private String stationName;
	/**
	 * distance is text while travelTime is an int, so the two need different handling when
	 * compared or summed.
	 */
	private String distance;
	private String sid;
	private String laneXpos;
	private String laneYpos;
    private int stateFlag;

	public int getBasement() {
		return basement;
	}

	public void setBasement(int basement) {
		this.basement = basement;
	}

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getLaneXpos() {
		return laneXpos;
	}

	public void setLaneXpos(String laneXpos) {
		this.laneXpos = laneXpos;
	}

	public String getLaneYpos() {
		return laneYpos;
	}

	public void setLaneYpos(String laneYpos) {
		this.laneYpos = laneYpos;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public int getTravelTime() {
		return travelTime;
	}

	public void setTravelTime(int travelTime) {
		this.travelTime = travelTime;
	}

    public int getStateFlag() {
        return stateFlag;
    }

    public void setStateFlag(int stateFlag) {
        this.stateFlag = stateFlag;
    }

}
