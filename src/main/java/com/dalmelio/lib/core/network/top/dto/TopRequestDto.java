package com.dalmelio.lib.core.network.top.dto;

import com.dalmelio.lib.core.network.dto.RequestDto;

public abstract class TopRequestDto extends RequestDto
{
	/**
	 * Static: one value is shared by every TopRequestDto subclass instance, so setting it on any
	 * request changes it for all of them.
	 */
	private static String requestMethod;

	public String getRequestMethod()
	{
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod)
	{
		TopRequestDto.requestMethod = requestMethod;
	}
}
