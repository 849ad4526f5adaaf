/*
 * Request to "/etc/applog/save" carrying two byte codes, app type and run type, both 0 until set.
 * Its reply type is the base NddsResponseDto, which only SaveRouteHistoryRequestDto shares among
 * these requests.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class SaveAppLogRequestDto extends NddsRequestDto
{
	private static final String SERVICE_NAME = "/etc/applog/save";
	
	/**
	 * appType is a byte here, while the push-agent requests keep appType as a String.
	 */
	private byte appType;
	
	private byte runType;
	
	public void setAppType(byte appType)
	{
		this.appType = appType;
	}
	
	public byte getAppType()
	{
		return this.appType;
	}
	
	public void setRunType(byte runType)
	{
		this.runType = runType;
	}
	
	public byte getRunType()
	{
		return this.runType;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {
		
	}

	/**
	 * No service-specific response class is named; the reply is read as the generic base type.
	 */
	@Override
	public Class<?> getResponseDtoClass() {
		return NddsResponseDto.class;
	}

}
