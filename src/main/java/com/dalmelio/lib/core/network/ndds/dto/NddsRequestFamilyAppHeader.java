package com.dalmelio.lib.core.network.ndds.dto;

/**
 * Header for family app requests; each added field is null until assigned.
 */
public final class NddsRequestFamilyAppHeader extends NddsRequestCommonHeader {
	public String seedKeyVer;
	public String deviceMno;
	public String mdn;					  		// mobile number
	public String svcRequester;					// {FAMILY, TMAP}가 호출한 서비스의 요청자 정보 전달
}
