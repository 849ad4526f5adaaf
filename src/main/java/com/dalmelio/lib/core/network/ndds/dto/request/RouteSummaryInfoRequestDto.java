/*
 * Request for a route summary from "/rsd/route/routesummaryinfo" that describes a departure point
 * (name, integer X/Y, angle, speed and two byte flags), a destination (name, X/Y, two byte flags
 * and a POI id) and a list of RouteWayPointInfo waypoints. Guide option, service flag, vertex flag
 * and the list of times sit beside them as plain values. Nothing is validated; the class only
 * stores what setters give. The reply type is RouteSummaryInfoResponseDto, and initialize does
 * nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteWayPointInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.RouteSummaryInfoResponseDto;

import java.util.List;

public class RouteSummaryInfoRequestDto extends NddsRequestDto
{
	private static final String SERVICE_NAME = "/rsd/route/routesummaryinfo";
	
	/**
	 * Option and flag ints default to 0, so an unset option cannot be told apart from an explicit
	 * 0.
	 */
	private int firstGuideOption;
	private int serviceFlag;
	/**
	 * The accessors keep the spelling CommingTime; the list is stored by reference, so later
	 * changes by the caller show through the getter.
	 */
	private List<String> commingTime;
	
	private int vertexFlag;
	
	private String departName;
	/**
	 * Positions are ints with no unit fixed by this class, and unset coordinates stay 0.
	 */
	private int departXPos;
	private int departYPos;
	/**
	 * Angle and speed are shorts, so a caller converting from int must cast and values outside
	 * -32768..32767 wrap; for example (short) 40000 becomes -25536.
	 */
	private short angle;
	private short speed;
	/**
	 * Byte flags hold -128..127 and default to 0 when never set.
	 */
	private byte departDirPriority;
	private byte departSrchFlag;
	
	private String destName;
	private int destXPos;
	private int destYPos;
	/**
	 * The destination flags are bytes as well, with the same 0 default and range.
	 */
	private byte destRpFlag;
	private byte destSearchFlag;
	private String destPoiId;
	
	/**
	 * Held by reference and null until set; getWayPoints returns that same list, not a copy.
	 */
	private List<RouteWayPointInfo> wayPoints;
	
	public int getFirstGuideOption() { return this.firstGuideOption; }
	public void setFirstGuideOption( int value ) { this.firstGuideOption = value; }
	
	public int getServiceFlag() { return this.serviceFlag; }
	public void setServiceFlag( int value ) { this.serviceFlag = value; }
	
	public List<String> getCommingTime() { return this.commingTime; }
	public void setCommingTime( List<String> value ) { this.commingTime = value; }
	
	public int getVertexFlag() { return this.vertexFlag; }
	public void setVertexFlag( int value ) { this.vertexFlag = value; }
	
	public String getDepartName() { return this.departName; }
	public void setDepartName( String value ) { this.departName = value; }
	
	public int getDepartXPos() { return this.departXPos; }
	public void setDepartXPos( int value ) { this.departXPos = value; }
	
	public int getDepartYPos() { return this.departYPos; }
	public void setDepartYPos( int value ) { this.departYPos = value; }
	
	public short getAngle() { return this.angle; }
	public void setAngle( short value ) { this.angle = value; }
	
	public short getSpeed() { return this.speed; }
	public void setSpeed( short value ) { this.speed = value; }
	
	public byte getDepartDirPriority() { return this.departDirPriority; }
	public void setDepartDirPriority( byte value ) { this.departDirPriority = value; }
	
	public byte getDepartSrchFlag() { return this.departSrchFlag; }
	public void setDepartSrchFlag( byte value ) { this.departSrchFlag = value; }

	public String getDestName() { return this.destName; }
	public void setDestName( String value ) { this.destName = value; }
	
	public int getDestXPos() { return this.destXPos; }
	public void setDestXPos( int value ) { this.destXPos = value; }
	
	public int getDestYPos() { return this.destYPos; }
	public void setDestYPos( int value ) { this.destYPos = value; }
	
	public byte getDestRpFlag() { return this.destRpFlag; }
	public void setDestRpFlag( byte value ) { this.destRpFlag = value; }
	
	public byte getDestSearchFlag() { return this.destSearchFlag; }
	public void setDestSearchFlag( byte value ) { this.destSearchFlag = value; }
	
	public String getDestPoiId() { return this.destPoiId; }
	public void setDestPoiId( String value ) { this.destPoiId = value; }
	
	public List<RouteWayPointInfo> getWayPoints() { return this.wayPoints; }
	public void setWayPoints( List<RouteWayPointInfo> value ) { this.wayPoints = value; }
	
	
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return RouteSummaryInfoResponseDto.class;
	}

	@Override
	protected void initialize() {
		
	}
	
}
