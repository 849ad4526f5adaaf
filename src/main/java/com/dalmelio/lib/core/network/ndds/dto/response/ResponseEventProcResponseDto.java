/*
 * Response holder for event processing that carries a code string and a list of event box entries.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TmaEventBoxInfo;

import java.util.List;

public class ResponseEventProcResponseDto extends NddsResponseDto {
	private List<TmaEventBoxInfo> tmaEventBoxInfos;
	/**
	 * Package-private field set to an empty string by the constructor, so getTmaCd returns
	 * non-null until setTmaCd(null) is called; the list starts null.
	 */
	String tmaCd;
	public ResponseEventProcResponseDto(){
		tmaCd = "";
	}
	public void setTmaCd(String tmaCd) {
		this.tmaCd = tmaCd;
	}
	public String getTmaCd() {
		return tmaCd;
	}
	public void setTmaEventBoxInfos(List<TmaEventBoxInfo> tmaEventBoxInfos) {
		this.tmaEventBoxInfos = tmaEventBoxInfos;
	}
	public List<TmaEventBoxInfo> getTmaEventBoxInfos() {
		return tmaEventBoxInfos;
	}

}
