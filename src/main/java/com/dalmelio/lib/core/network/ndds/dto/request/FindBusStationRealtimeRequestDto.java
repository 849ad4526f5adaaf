/*
 * Request for /transport/findbusstationrealtime that sends a list of BusStationRealTimeDetailsInfo
 * entries together with their count, and maps the reply to FindBusStationRealtimeResponseDto.
 * Setting the list also sets busStopCount, so the count follows the list without a separate call.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.BusStationRealTimeDetailsInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.FindBusStationRealtimeResponseDto;

import java.util.List;

public class FindBusStationRealtimeRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/transport/findbusstationrealtime";

	private int busStopCount; // 정류장 정보 개수
	private List<BusStationRealTimeDetailsInfo>
		busStationRealTimeDetails; // 버스 정류장 정보


	public int getBusStopCount() {
		return busStopCount;
	}
	public void setBusStopCount(int busStopCount) {
		this.busStopCount = busStopCount;
	}
	public List<BusStationRealTimeDetailsInfo> getBusStationRealTimeDetails() {
		return busStationRealTimeDetails;
	}
	public void setBusStationRealTimeDetails(List<BusStationRealTimeDetailsInfo> busStationRealTimeDetails) {
		this.busStationRealTimeDetails = busStationRealTimeDetails;
		// The count is derived from the list, e.g. a list of 3 entries gives busStopCount 3. A
		// null list throws NullPointerException here after the field has already been assigned,
		// and a later setBusStopCount call replaces the derived value.
		this.setBusStopCount(busStationRealTimeDetails.size());
	}

	/**
	 * No defaults: busStopCount stays 0 and the list stays null until the list setter runs.
	 */
	@Override
	protected void initialize() {

	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindBusStationRealtimeResponseDto.class;
	}
}
