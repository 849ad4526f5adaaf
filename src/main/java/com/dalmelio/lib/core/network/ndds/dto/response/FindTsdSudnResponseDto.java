package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TsdSudnSudnStIdDtosInfo;

import java.util.List;

public class FindTsdSudnResponseDto extends NddsResponseDto {
	private int repeatCnt;
	private List<TsdSudnSudnStIdDtosInfo> tsdSudnSudnStIdDtos;
	/**
	 * @return the repeatCnt
	 */
	public int getRepeatCnt() {
		return repeatCnt;
	}
	/**
	 * @param repeatCnt the repeatCnt to set
	 */
	public void setReapeatCnt(int repeatCnt) {
		this.repeatCnt = repeatCnt;
	}
	/**
	 * @return the tsdSudnSudnStIdDtos
	 */
	public List<TsdSudnSudnStIdDtosInfo> getTsdSudnSudnStIdDtos() {
		return tsdSudnSudnStIdDtos;
	}
	/**
	 * @param tsdSudnSudnStIdDtos the tsdSudnSudnStIdDtos to set
	 */
	public void setTsdSudnSudnStIdDtos(
			List<TsdSudnSudnStIdDtosInfo> tsdSudnSudnStIdDtos) {
		this.tsdSudnSudnStIdDtos = tsdSudnSudnStIdDtos;
	}
}
