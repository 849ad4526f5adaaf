/*
 * Adds one regionData string to the base response, stored and returned unchanged; it stays null
 * until set.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class FindRegionsResponseDto extends NddsResponseDto {

	private String regionData;

	public String getRegionData() {
		return regionData;
	}

	public void setRegionData(String regionData) {
		this.regionData = regionData;
	}
}
