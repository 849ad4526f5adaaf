/*
 * Adds a list of seed key strings and a seed version string to the base response. Both are null
 * until set, and the list is returned by reference.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

import java.util.List;

public class FindSeedKeyInfoResponseDto extends NddsResponseDto {

	private List<String> seedKeyInfo;
	private String seedVersion;

	public String getSeedVersion() {
		return seedVersion;
	}

	public void setSeedVersion(String seedVersion) {
		this.seedVersion = seedVersion;
	}

	public List<String> getSeedKeyInfo() {
		return seedKeyInfo;
	}

	public void setSeedKeyInfo(List<String> seedKeyInfo) {
		this.seedKeyInfo = seedKeyInfo;
	}
}
