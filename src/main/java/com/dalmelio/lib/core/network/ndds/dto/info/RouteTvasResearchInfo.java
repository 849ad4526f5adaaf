/*
 * Holds a last tollgate id, a group of radius fields (info type, entry and leave turn types, link
 * id, mesh code, link direction, X/Y position) and a searchCondData string. The fields keep the
 * exact Java widths short, byte and int, and each accessor passes its value through unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class RouteTvasResearchInfo{
    /**
     * A short holds -32768..32767; an id above 32767 must be cast in and reads back negative, e.g.
     * (short) 40000 returns -25536.
     */
    private short lastTollgateId; //(2)
    /**
     * The byte fields are signed; a value such as 200 stored via (byte) reads back as -56, so a
     * caller needing 0..255 must mask with & 0xFF.
     */
    private byte radiusInfoType; //(1)
    private byte radiusEntryTurnType; //(1)
    private int radiusLinkId; //(4)
    private int radiusMeshCode; //(4)
    private byte radiusLinkDirection; //(1)
    private byte radiusLeaveTurnType; //(1)
    private int radiusXPos; //(4)
    private int radiusYPos; //(4)
    /**
     * searchCondData is the only reference field, so it alone is null when unset while the
     * primitives default to 0.
     */
    private String searchCondData;
    
    public RouteTvasResearchInfo(){
    }
    
    public String getSearchCondData(){
        return searchCondData;
    }

    public void setSearchCondData(String searchCondData){
        this.searchCondData = searchCondData;
    }

    public short getLastTollgateId(){
        return lastTollgateId;
    }

    public void setLastTollgateId(short lastTollgateId){
        this.lastTollgateId = lastTollgateId;
    }

    public byte getRadiusInfoType(){
        return radiusInfoType;
    }

    public void setRadiusInfoType(byte radiusInfoType){
        this.radiusInfoType = radiusInfoType;
    }

    public byte getRadiusEntryTurnType(){
        return radiusEntryTurnType;
    }

    public void setRadiusEntryTurnType(byte radiusEntryTurnType){
        this.radiusEntryTurnType = radiusEntryTurnType;
    }

    public int getRadiusLinkId(){
        return radiusLinkId;
    }

    public void setRadiusLinkId(int radiusLinkId){
        this.radiusLinkId = radiusLinkId;
    }

    public int getRadiusMeshCode(){
        return radiusMeshCode;
    }

    public void setRadiusMeshCode(int radiusMeshCode){
        this.radiusMeshCode = radiusMeshCode;
    }

    public byte getRadiusLinkDirection(){
        return radiusLinkDirection;
    }

    public void setRadiusLinkDirection(byte radiusLinkDirection){
        this.radiusLinkDirection = radiusLinkDirection;
    }

    public byte getRadiusLeaveTurnType(){
        return radiusLeaveTurnType;
    }

    public void setRadiusLeaveTurnType(byte radiusLeaveTurnType){
        this.radiusLeaveTurnType = radiusLeaveTurnType;
    }

    public int getRadiusXPos(){
        return radiusXPos;
    }

    public void setRadiusXPos(int radiusXPos){
        this.radiusXPos = radiusXPos;
    }

    public int getRadiusYPos(){
        return radiusYPos;
    }

    public void setRadiusYPos(int radiusYPos){
        this.radiusYPos = radiusYPos;
    }
}
