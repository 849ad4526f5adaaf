/*
 * Holds one encoded data string from a reply, which its accessors store and return unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class GetEncDataCSInfraResponseDto extends NddsResponseDto {
	private String encData;

	public String getEncData() {
		return encData;
	}
	public void setEncData(String encData) {
		this.encData = encData;
	}
	
}
