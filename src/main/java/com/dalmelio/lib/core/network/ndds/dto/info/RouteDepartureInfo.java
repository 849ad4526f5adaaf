/*
 * Carries the departure point of a route request: road type, name, integer X/Y position, angle,
 * speed and two byte-sized fields. Each field has its own getter and setter with no validation, so
 * unset numeric fields read as 0 and unset object fields as null.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import com.dalmelio.lib.core.network.ndds.NddsDataType;

public class RouteDepartureInfo{
    private NddsDataType.DepartRoadType departRoadType;    // 출발지 정보: 탑승 도로 타입
    private String departName;
    private int departXPos;
    private int departYPos;
    /**
     * angle and speed are shorts, so a caller holding an int must cast it, which wraps any value
     * outside -32768..32767.
     */
    private short angle;
    private short speed;
    /**
     * Both byte fields are signed and hold -128..127; a value above 127 stored through a cast
     * reads back negative, e.g. (byte) 200 returns -56.
     */
    private byte departDirPriority;
    private byte departSrchFlag;
    
    public RouteDepartureInfo(){
    }
    
    public NddsDataType.DepartRoadType getDepartRoadType(){
        return departRoadType;
    }
    
    public void setDepartRoadType(NddsDataType.DepartRoadType departRoadType){
        this.departRoadType = departRoadType;
    }
    
    public String getDepartName(){
        return departName;
    }

    public void setDepartName(String departName){
        this.departName = departName;
    }

    public int getDepartXPos(){
        return departXPos;
    }

    public void setDepartXPos(int departXPos){
        this.departXPos = departXPos;
    }

    public int getDepartYPos(){
        return departYPos;
    }

    public void setDepartYPos(int departYPos){
        this.departYPos = departYPos;
    }

    public short getAngle(){
        return angle;
    }

    public void setAngle(short angle){
        this.angle = angle;
    }

    public short getSpeed(){
        return speed;
    }

    public void setSpeed(short speed){
        this.speed = speed;
    }
    
    public byte getDepartDirPriority(){
        return departDirPriority;
    }
    
    public void setDepartDirPriority(byte departDirPriority){
        this.departDirPriority = departDirPriority;
    }
    
    public byte getDepartSrchFlag(){
        return departSrchFlag;
    }
    
    public void setDepartSrchFlag(byte departSrchFlag){
        this.departSrchFlag = departSrchFlag;
    }
}
