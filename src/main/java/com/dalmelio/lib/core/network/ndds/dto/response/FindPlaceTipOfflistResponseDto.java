/*
 * Carries a place count and a list of place detail records on top of the base response fields,
 * storing each value exactly as a setter passes it.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PlaceDetailsInfo;

import java.util.List;

public class FindPlaceTipOfflistResponseDto extends NddsResponseDto {

	private int placeCount;
	/**
	 * Starts null until setPlaceDetails runs, and nothing here keeps placeCount equal to its size.
	 */
	private List<PlaceDetailsInfo> placeDetails;
	
	public int getPlaceCount() {
		return placeCount;
	}

	public void setPlaceCount(int placeCount) {
		this.placeCount = placeCount;
	}

	public List<PlaceDetailsInfo> getPlaceDetails() {
		return placeDetails;
	}

	public void setPlaceDetails(List<PlaceDetailsInfo> placeDetails) {
		this.placeDetails = placeDetails;
	}
}
