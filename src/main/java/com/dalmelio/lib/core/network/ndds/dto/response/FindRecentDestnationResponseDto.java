/*
 * Carries a list of PoiRecentsInfo records on top of the base response fields. The list is null
 * until set and is returned as stored.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiRecentsInfo;

import java.util.List;

public class FindRecentDestnationResponseDto extends NddsResponseDto {

	private List<PoiRecentsInfo> poiRecents;

	public List<PoiRecentsInfo> getPoiRecents() {
		return poiRecents;
	}

	public void setPoiRecents(List<PoiRecentsInfo> poiRecents) {
		this.poiRecents = poiRecents;
	}
}
