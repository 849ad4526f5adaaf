/*
 * Wraps the list of StationDatasInfo entries from one response. Its element type differs from
 * StationDatas in FindStationInfoByWifiResponseDto, so the two lists are not interchangeable even
 * though their field names match.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.StationDatasInfo;

import java.util.List;

public class FindStationWifiApInfoResponseDto extends NddsResponseDto {

	private List<StationDatasInfo> stationDatas;

	public List<StationDatasInfo> getStationDatas() {
		return stationDatas;
	}

	public void setStationDatas(List<StationDatasInfo> stationDatas) {
		this.stationDatas = stationDatas;
	}
}
