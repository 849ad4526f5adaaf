/*
 * Response holder for sending a notice that pairs a code string with a list of notice box entries.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TmaNotiBoxInfo;

import java.util.List;

public class SendTmaNoticeResponseDto extends NddsResponseDto {

	/**
	 * Reached through setTmaCode and getTmaCode, despite the different name. This field and the
	 * list stay null until their setters run.
	 */
	private String tmaCd;
	private List<TmaNotiBoxInfo> tmaNotiBoxInfos;

	public SendTmaNoticeResponseDto() {
	}
	public void setTmaCode(String code) {
		this.tmaCd = code;
	}

	public String getTmaCode() {
		return this.tmaCd;
	}
	public void setTmaNotiBoxInfos(List<TmaNotiBoxInfo> infos) {
		this.tmaNotiBoxInfos = infos;
	}

	public List<TmaNotiBoxInfo> getTmaNotiBoxInfos() {
		return this.tmaNotiBoxInfos;
	}
}
