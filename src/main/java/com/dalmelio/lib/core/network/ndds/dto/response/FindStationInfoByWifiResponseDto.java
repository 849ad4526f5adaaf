/*
 * Wraps the list of StationDatas entries from one response. The getter returns the stored list
 * itself, which stays null until setStationDatas is called.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.StationDatas;

import java.util.List;

public class FindStationInfoByWifiResponseDto extends NddsResponseDto {

	private List<StationDatas> stationDatas;

	public List<StationDatas> getStationDatas() {
		return stationDatas;
	}

	public void setStationDatas(List<StationDatas> stationDatas) {
		this.stationDatas = stationDatas;
	}

}
