/*
 * Request for /transport/findbusarrivaltime, holding blid, sid, sidRt and cid strings and pairing
 * them with FindBusArrivalTimeResponseDto. It follows the same pattern as the other request DTOs
 * here: a fixed service path, a response class and an initialize override for defaults.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindBusArrivalTimeResponseDto;

public class FindBusArrivalTimeRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/transport/findbusarrivaltime";

	private String blid; // 블럭ID
	private String sid; // 정류장ID
	private String sidRt;
	private String cid; // 차고지ID
	
	
	public String getBlid() {
		return blid;
	}
	public void setBlid(String blid) {
		this.blid = blid;
	}
	public String getSid() {
		return sid;
	}
	public String getSidRt() {
		return sidRt;
	}
	public void setSidRt(String sidRt) {
		this.sidRt = sidRt;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	
	@Override
	protected void initialize() {
		// cid begins as an empty string; blid, sid and sidRt remain null unless a setter is
		// called.
		cid = "";
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindBusArrivalTimeResponseDto.class;
	}
}
