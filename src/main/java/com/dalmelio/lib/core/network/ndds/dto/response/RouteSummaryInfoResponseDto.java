/*
 * Response holder for the route summary service that holds a list of route entries. The list is
 * null until setRouteList is called, and the setter stores the reference it is given.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteListInfo;

import java.util.List;

/**
 * 경로요약서비스 응답
 *
 */
public class RouteSummaryInfoResponseDto extends NddsResponseDto {
	private List<RouteListInfo> routeList;

	public RouteSummaryInfoResponseDto() {
	}

	public List<RouteListInfo> getRouteList() {
		return routeList;
	}

	public void setRouteList(List<RouteListInfo> routeList) {
		this.routeList = routeList;
	}

}
