/*
 * Describes one movement along a route as mutable fields. These include start and end names, ids
 * and coordinate strings, line attributes, gate and door strings, and a move type, distance and
 * times. It also holds a list of BusInfosInfo and a list of AlterLaneInfos. Besides plain getters
 * and setters it offers clone(), which returns a new instance holding the same values and
 * references as the original. The class implements both Serializable and Cloneable, and Cloneable
 * is what lets super.clone() succeed inside clone().
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;
import java.util.List;

public class TransportInfosInfo implements Serializable, Cloneable {
	
	/**
	 * Overrides Object.clone as public with a covariant return type, so callers get a
	 * TransportInfosInfo without a cast.
	 */
	@Override
	public TransportInfosInfo clone() {
		try {
			TransportInfosInfo info;
			// super.clone() allocates the copy and already copies every field, primitives by value
			// and references as they are.
			info = (TransportInfosInfo) super.clone();
			
			// Each assignment below stores into the copy the same value super.clone() already
			// placed there, and together they cover every declared field. The result is a shallow
			// copy: the copy and the original share the same alterLaneInfos and busInfos lists, so
			// adding or removing an element through one is seen by the other.
			info.alterLaneInfos = alterLaneInfos;
			info.areaName = areaName;
			info.busInfos = busInfos;
			info.endName = endName;
			info.endSid = endSid;
			info.endSidRt = endSidRt;
			info.endX = endX;
			info.endY = endY;
			info.fastDoor = fastDoor;
			info.fastTrain = fastTrain;
			info.laneAlias = laneAlias;
			info.laneColor = laneColor;
			info.moveDistance = moveDistance;
			info.moveTime = moveTime;
			info.moveTime_PT = moveTime_PT;
			info.moveTime_RT = moveTime_RT;
			info.moveType = moveType;
			info.offGate = offGate;
			info.onGate = onGate;
			// pathIndex and stopCount are ints and are copied by value, so changing them on the
			// copy leaves the original untouched.
			info.pathIndex = pathIndex;
			info.startName = startName;
			info.startSid = startSid;
			info.startSidRt = startSidRt;
			info.startX = startX;
			info.startY = startY;
			info.stationType = stationType;
			info.stopCount = stopCount;
			info.way = way;
			info.wayCode = wayCode;
			
			return info;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
	
	private String startName;
    private String startSid;
    private String startX;
    private String startY;
    private String endName;
    private String endSid;
    private String endX;
    private String endY;
    /**
     * areaName is one of the fields this class has and StationInfosInfo lacks. The fields the two
     * share have the same names and types, but the classes are unrelated, so values must be copied
     * one by one.
     */
    private String areaName;
    
    private int stopCount;
    private String laneAlias;
    private String way;
    private String fastTrain;
    private String fastDoor;
    private String onGate;
    private String offGate;
    private String laneColor;
    private String stationType;
    /**
     * busInfos and alterLaneInfos are held by reference through the setters, the getters and
     * clone(), so one list object can be reachable from several instances.
     */
    private List<BusInfosInfo> busInfos;
    private int pathIndex;
    /**
     * Under standard serialization these lists and their elements must be serializable too, or
     * writing an instance throws NotSerializableException.
     */
    private List<AlterLaneInfos> alterLaneInfos;
    private String moveType;
    /**
     * The distance and all three move times are strings; this class fixes no unit or numeric
     * format for them.
     */
    private String moveDistance;
    private String moveTime;
    private String wayCode;
	/**
	 * The _RT and _PT suffixes carry into the accessor names, for example getMoveTime_RT, while
	 * startSidRt and endSidRt use camel case.
	 */
	private String endSidRt;
	private String moveTime_RT;
	private String moveTime_PT;
	private String startSidRt;

	public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getStartSid() {
        return startSid;
    }

    public void setStartSid(String startSid) {
        this.startSid = startSid;
    }

    public String getStartX() {
        return startX;
    }

    public void setStartX(String startX) {
        this.startX = startX;
    }

    public String getStartY() {
        return startY;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getEndSid() {
        return endSid;
    }

    public void setEndSid(String endSid) {
        this.endSid = endSid;
    }

    public String getEndX() {
        return endX;
    }

    public void setEndX(String endX) {
        this.endX = endX;
    }

    public String getEndY() {
        return endY;
    }

    public void setEndY(String endY) {
        this.endY = endY;
    }

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
    
    public int getStopCount() {
        return stopCount;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public String getLaneAlias() {
        return laneAlias;
    }

    public void setLaneAlias(String laneAlias) {
        this.laneAlias = laneAlias;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getFastTrain() {
        return fastTrain;
    }

    public void setFastTrain(String fastTrain) {
        this.fastTrain = fastTrain;
    }

    public String getFastDoor() {
        return fastDoor;
    }

    public void setFastDoor(String fastDoor) {
        this.fastDoor = fastDoor;
    }

    public String getOnGate() {
        return onGate;
    }

    public void setOnGate(String onGate) {
        this.onGate = onGate;
    }

    public String getOffGate() {
        return offGate;
    }

    public void setOffGate(String offGate) {
        this.offGate = offGate;
    }

    public String getLaneColor() {
        return laneColor;
    }

    public void setLaneColor(String laneColor) {
        this.laneColor = laneColor;
    }

    /**
     * Returns the list itself, not a copy. Because clones share it, a change made here can affect
     * other instances cloned from the same object.
     */
    public List<BusInfosInfo> getBusInfos() {
        return busInfos;
    }

    public void setBusInfos(List<BusInfosInfo> busInfos) {
        this.busInfos = busInfos;
    }

    public int getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }
    
    /**
     * Follows the same sharing rule as getBusInfos: the result may be null, and the list may also
     * be held by clones.
     */
    public List<AlterLaneInfos> getAlterLaneInfos() {
		return alterLaneInfos;
	}

	public void setAlterLaneInfos(List<AlterLaneInfos> alterLaneInfos) {
		this.alterLaneInfos = alterLaneInfos;
	}

	public String getMoveType() {
		return moveType;
	}

	public void setMoveType(String moveType) {
		this.moveType = moveType;
	}

	public String getMoveDistance() {
		return moveDistance;
	}

	public void setMoveDistance(String moveDistance) {
		this.moveDistance = moveDistance;
	}

	public String getMoveTime() {
		return moveTime;
	}

	public void setMoveTime(String moveTime) {
		this.moveTime = moveTime;
	}
	
	public String getWayCode() {
		return wayCode;
	}

	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}

	public String getStartSidRt() {
		return startSidRt;
	}

	public void setStartSidRt(String startSidRt) {
		this.startSidRt = startSidRt;
	}

	public String getEndSidRt() {
		return endSidRt;
	}

	public void setEndSidRt(String endSidRt) {
		this.endSidRt = endSidRt;
	}

	public String getMoveTime_RT() {
		return moveTime_RT;
	}

	public void setMoveTime_RT(String moveTime_RT) {
		this.moveTime_RT = moveTime_RT;
	}

	public String getMoveTime_PT() {
		return moveTime_PT;
	}

	public void setMoveTime_PT(String moveTime_PT) {
		this.moveTime_PT = moveTime_PT;
	}

}
