/*
 * Request body for the push-agent path "/pushagent/responseeventproc", carrying device id, tmaif
 * type, tmaif id and app type as strings. Callers fill it through setters, and getServiceName and
 * getResponseDtoClass pair that path with ResponseEventProcResponseDto. initialize sets the
 * inherited isDirectRequest flag.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.ResponseEventProcResponseDto;

public class ResponseEventProcRequestDto extends NddsRequestDto
{
	private static final String SERVICE_NAME = "/pushagent/responseeventproc";
	
	/**
	 * Each field starts as an empty string, so a getter returns "" rather than null until a setter
	 * runs; a setter given null stores null as is.
	 */
	private String deviceId = "";
	private String tmaifType = "";
	private String tmaifId = "";
	private String appType = "";
	
	public void setDeviceId(String strNewDeviceId) { this.deviceId = strNewDeviceId; }
	public String getDeviceId() { return this.deviceId; }
	
	public void setTmaifType(String strNewTmaifType) { this.tmaifType = strNewTmaifType; }
	public String getTmaifType() { return this.tmaifType; }
	
	/**
	 * The accessors spell this pair TmaIfId, unlike the tmaifId field and the setTmaifType pair,
	 * so callers must use this capitalization.
	 */
	public void setTmaIfId(String strNewTmaifId) { this.tmaifId = strNewTmaifId; }
	public String getTmaIfId() { return this.tmaifId; }
	
	public void setAppType(String strNewAppType) { this.appType = strNewAppType; }
	public String getAppType() { return this.appType; }
	
	public ResponseEventProcRequestDto()
	{
		
		super();
	}

	@Override
	protected void initialize ()
	{
		// Among these request DTOs, only this one and SendTmaNoticeRequestDto set this inherited
		// flag; the others leave initialize empty.
		this.isDirectRequest = true;
	}
	
    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

	@Override
	public Class<?> getResponseDtoClass() {
		return ResponseEventProcResponseDto.class;
	}

}
