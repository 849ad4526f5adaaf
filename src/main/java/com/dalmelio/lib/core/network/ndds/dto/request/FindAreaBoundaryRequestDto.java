/*
 * Request for the area boundary service at /advertise/sound/findareaboundary, holding one list of
 * AdvtSidoCdList entries; initialize is empty.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtSidoCdList;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAreaBoundaryResponseDto;

import java.util.List;

public class FindAreaBoundaryRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/advertise/sound/findareaboundary";
	
	/** advtSidoCdList : 광고시도코드 정보 목록 (Array[AdvtSidoCdList]) */
	private List<AdvtSidoCdList> advtSidoCdList;

	// Getter Methods

	public List<AdvtSidoCdList> getAdvtSidoCdList() {
		// Returns the same list object that was set, or null before any set.
		return advtSidoCdList;
	}

	// Setter Methods

	public void setAdvtSidoCdList(List<AdvtSidoCdList> advtSidoCdList) {
		// Keeps the caller's list reference, so later changes to that list show up in this
		// request.
		this.advtSidoCdList = advtSidoCdList;
	}

	@Override
	protected void initialize() {

	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindAreaBoundaryResponseDto.class;
	}
}
