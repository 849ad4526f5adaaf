/*
 * Carries a single subwayImage string from one response, stored and returned unchanged with no
 * decoding or checking.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class FindSubwayImageResponseDto extends NddsResponseDto {

	private String subwayImage;

	public String getSubwayImage() {
		return subwayImage;
	}

	public void setSubwayImage(String subwayImage) {
		this.subwayImage = subwayImage;
	}
}
