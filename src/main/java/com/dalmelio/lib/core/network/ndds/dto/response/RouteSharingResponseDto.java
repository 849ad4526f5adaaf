/*
 * Response holder for route sharing with a single tiny URL string, which stays null until
 * setTinyUrl is called.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class RouteSharingResponseDto extends NddsResponseDto {

	/**
	 * Tiny URL
	 */
	private String tinyUrl;

	public String getTinyUrl() {
		return tinyUrl;
	}

	public void setTinyUrl(String tinyUrl) {
		this.tinyUrl = tinyUrl;
	}

}
