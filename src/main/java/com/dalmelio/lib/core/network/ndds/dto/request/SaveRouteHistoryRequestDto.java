/*
 * Request to "/etc/routehistory/save" that describes one route: its start and end points,
 * estimated times, the route session id and trip figures such as distance, time, speeds, re-search
 * and revisit counts, and fuel and CO2 values. ROUTE_END_FINISH and ROUTE_END_USER are the two
 * values defined for routeEndDivision, though its setter accepts any string. The reply type is the
 * generic NddsResponseDto, and initialize adds nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class SaveRouteHistoryRequestDto extends NddsRequestDto
{
	private static final String SERVICE_NAME = "/etc/routehistory/save";
	
	/**
	 * Public value "1" for routeEndDivision, a String constant to match that field's String type.
	 */
	public static final String ROUTE_END_FINISH = "1";
	
	/**
	 * Second routeEndDivision value "2"; nothing here enforces that only these two constants are
	 * used.
	 */
	public static final String ROUTE_END_USER = "2";
	
	/**
	 * String fields start null and int and byte fields start 0; with no other defaults, an unset
	 * number looks the same as a real zero.
	 */
	private String departName;
	private int departXPos;
	private int departYPos;
	private String destName;
	private int destXPos;
	private int destYPos;
	private String destPoiId;
	private byte destRpFlag;
	/**
	 * Both estimation times are free-form strings that the class neither parses nor compares.
	 */
	private String tvasEstimationTime;
	private String realEstimationTime;
	
	/**
	 * Stored as given; the class does not generate or check the session id.
	 */
	private String routeSessionId;
	/**
	 * The accessors keep the spelling ResearchCnt.
	 */
	private int researchCnt;
	/**
	 * Totals and speeds are ints with no unit fixed by this class; averageSpeed is not derived
	 * from totalDistance and totalTime, so callers must set it themselves.
	 */
	private int totalDistance;
	private int totalTime;
	private int averageSpeed;
	private int maxSpeed;
	/**
	 * Fuel cost, CO2 quantity and greenhouse-gas reduction travel as strings, so the caller
	 * chooses their number format.
	 */
	private String fuelSavingCost;
	private String co2Quantity;
	private String routeEndDivision;
	/**
	 * Defaults to 0 and is not incremented here; the caller supplies the final count.
	 */
	private int routeRevisitingCount;
	private String greenHouseGasReduction;
	
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		// The generic base response is expected, as in SaveAppLogRequestDto.
		return NddsResponseDto.class;
	}

	@Override
	protected void initialize() {
		
	}
	
	public String getDepartName() { return this.departName; }
	public void setDepartName( String strNewValue ) { this.departName = strNewValue; }
	
	public int getDepartXPos() { return this.departXPos; }
	public void setDepartXPos( int value ) { this.departXPos = value; }
	
	public int getDepartYPos() { return this.departYPos; }
	public void setDepartYPos( int value ) { this.departYPos = value; }
	
	public String getDestName() { return this.destName; }
	public void setDestName( String strNewValue ) { this.destName = strNewValue; }
	
	public int getDestXPos() { return this.destXPos; }
	public void setDestXPos( int value ) { this.destXPos = value; }
	
	public int getDestYPos() { return this.destYPos; }
	public void setDestYPos( int value ) { this.destYPos = value; }
	
	public String getDestPoiId() { return this.destPoiId; }
	public void setDestPoiId( String strNewValue ) { this.destPoiId = strNewValue; }
	
	public byte getDestRpFlag() { return this.destRpFlag; }
	public void setDestRpFlag( byte value ) { this.destRpFlag = value; }
	
	public String getTvasEstimationTime() { return this.tvasEstimationTime; }
	public void setTvasEstimationTime( String strNewValue ) { this.tvasEstimationTime = strNewValue; }
	
	public String getRealEstimationTime() { return this.realEstimationTime; }
	public void setRealEstimationTime( String strNewValue ) { this.realEstimationTime = strNewValue; }
	
	public String getRouteSessionId() { return this.routeSessionId; }
	public void setRouteSessionId( String strNewValue ) { this.routeSessionId = strNewValue; }
	
	public int getResearchCnt() { return this.researchCnt; }
	public void setResearchCnt( int value ) { this.researchCnt = value; }
	
	public int getTotalDistance() { return this.totalDistance; }
	public void setTotalDistance( int value ) { this.totalDistance = value; }
	
	public int getTotalTime() { return this.totalTime; }
	public void setTotalTime( int value ) { this.totalTime = value; }
	
	public int getAverageSpeed() { return this.averageSpeed; }
	public void setAverageSpeed( int value ) { this.averageSpeed = value; }
	
	public int getMaxSpeed() { return this.maxSpeed; }
	public void setMaxSpeed( int value ) { this.maxSpeed = value; }
	
	public String getFuelSavingCost() { return this.fuelSavingCost; }
	public void setFuelSavingCost( String strNewValue ) { this.fuelSavingCost = strNewValue; }
	
	public String getCo2Quantity() { return this.co2Quantity; }
	public void setCo2Quantity( String strNewValue ) { this.co2Quantity = strNewValue; }
	
	/**
	 * Meant to hold ROUTE_END_FINISH or ROUTE_END_USER, but any string, including null, is stored.
	 */
	public String getRouteEndDivision() { return this.routeEndDivision; }
	public void setRouteEndDivision( String strNewValue ) { this.routeEndDivision = strNewValue; }
	
	public int getRouteRevisitingCount() { return this.routeRevisitingCount; }
	public void setRouteRevisitingCount( int value ) { this.routeRevisitingCount = value; }
	
	public String getGreenHouseGasReduction() { return this.greenHouseGasReduction; }
	public void setGreenHouseGasReduction( String strNewValue ) { this.greenHouseGasReduction = strNewValue; }
}
