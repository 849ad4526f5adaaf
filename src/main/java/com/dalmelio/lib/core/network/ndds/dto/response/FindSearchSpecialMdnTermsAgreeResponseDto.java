/*
 * Adds one agreeYn string to the base response, kept exactly as set and null until then.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class FindSearchSpecialMdnTermsAgreeResponseDto extends NddsResponseDto {
	
	private String agreeYn;

	public String getAgreeYn() {
		return agreeYn;
	}

	public void setAgreeYn(String agreeYn) {
		this.agreeYn = agreeYn;
	}
}
