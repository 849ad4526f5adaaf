/*
 * Request for /etc/findnowweatherinfo that sends a list of InfoListInfo entries and a separate
 * reqCnt, mapping the reply to FindNowWeatherInfoResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.InfoListInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.FindNowWeatherInfoResponseDto;

import java.util.List;

public class FindNowWeatherInfoRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/etc/findnowweatherinfo";

	private int reqCnt; // 요청개수
	private List<InfoListInfo> infoList; // 요청상세정보

	public int getReqCnt() {
		return reqCnt;
	}

	public void setReqCnt(int reqCnt) {
		// reqCnt is independent of infoList: setInfoList leaves it unchanged, and it stays 0
		// unless setReqCnt is called.
		this.reqCnt = reqCnt;
	}

	public List<InfoListInfo> getInfoList() {
		return infoList;
	}

	public void setInfoList(List<InfoListInfo> infoList) {
		this.infoList = infoList;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindNowWeatherInfoResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {

	}
}
