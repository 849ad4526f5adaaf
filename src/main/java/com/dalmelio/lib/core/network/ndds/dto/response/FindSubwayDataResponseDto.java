/*
 * Wraps the list of SubwayDatasInfo entries from one response; getSubwayDatas returns the stored
 * list itself, and it is null until the setter runs.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.SubwayDatasInfo;

import java.util.List;

public class FindSubwayDataResponseDto extends NddsResponseDto {
	
	private List<SubwayDatasInfo> subwayDatas;

	public List<SubwayDatasInfo> getSubwayDatas() {
		return subwayDatas;
	}

	public void setSubwayDatas(List<SubwayDatasInfo> subwayDatas) {
		this.subwayDatas = subwayDatas;
	}
}
