package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * TMAIF 거래를 위한 Response data 선언
 * @Class TmaPollingBoxInfo
 */
public class TmaPollingBoxInfo {
	
	/**
	 * Null until setTmaNotiInfo is called, so check it before reading.
	 */
	private TmaNotiBoxInfo tmaNotiInfo;

	public void setTmaNotiInfo(TmaNotiBoxInfo tmaNotiInfo) {
		this.tmaNotiInfo = tmaNotiInfo;
	}

	public TmaNotiBoxInfo getTmaNotiInfo() {
		return tmaNotiInfo;
	}
}
