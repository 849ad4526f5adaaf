package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

/**
 * 광고 가능 지역 상세 정보
 *
 */
public class AdvtSidoCdList implements Serializable {
	/** 광고 가능 지역 */
	private String sidoCd;
	
	/**
	 * No serialVersionUID is declared, so changing the fields changes the computed one.
	 */
	public String getSidoCd() {
		return sidoCd;
	}
	public void setSidoCd(String sidoCd) {
		this.sidoCd = sidoCd;
	}
}
