/*
 * Carries the destination of a route request: a search flag, name, integer X/Y position, a
 * destPoiId string and a byte field, each with a plain getter and setter. Nothing is validated, so
 * an unset int reads as 0 and an unset reference as null.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import com.dalmelio.lib.core.network.ndds.NddsDataType;

public class RouteDestinationInfo{
    private NddsDataType.DestSearchFlag destSearchFlag;
    private String destName;
    private int destXPos;
    private int destYPos;
    private String destPoiId;
    /**
     * Signed byte: a value above 127 must be cast in and reads back negative, e.g. (byte) 130
     * returns -126.
     */
    private byte destRpFlag;
    
    public RouteDestinationInfo(){
    }
    
    public NddsDataType.DestSearchFlag getDestSearchFlag(){
        return destSearchFlag;
    }
    
    public void setDestSearchFlag(NddsDataType.DestSearchFlag destSearchFlag){
        this.destSearchFlag = destSearchFlag;
    }
    
    public String getDestName(){
        return destName;
    }

    public void setDestName(String destName){
        this.destName = destName;
    }

    public int getDestXPos(){
        return destXPos;
    }

    public void setDestXPos(int destXPos){
        this.destXPos = destXPos;
    }

    public int getDestYPos(){
        return destYPos;
    }

    public void setDestYPos(int destYPos){
        this.destYPos = destYPos;
    }

    public String getDestPoiId(){
        return destPoiId;
    }

    public void setDestPoiId(String destPoiId){
        this.destPoiId = destPoiId;
    }

    public byte getDestRpFlag(){
        return destRpFlag;
    }

    public void setDestRpFlag(byte destRpFlag){
        this.destRpFlag = destRpFlag;
    }
}
