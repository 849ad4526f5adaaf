/*
 * Carries the advertisement detail entries of one reply as a single list; the field is null until
 * setAdvtDetails runs, and the getter hands back that same list, not a copy.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtDetails;

import java.util.List;

public class FindVoiceAdvertiseResponseDto extends NddsResponseDto{

	private List<AdvtDetails> advtDetails;

	/**
	 * @return the advtDetails
	 */
	public List<AdvtDetails> getAdvtDetails() {
		return advtDetails;
	}

	/**
	 * @param advtDetails the advtDetails to set
	 */
	public void setAdvtDetails(List<AdvtDetails> advtDetails) {
		this.advtDetails = advtDetails;
	}
	
}
