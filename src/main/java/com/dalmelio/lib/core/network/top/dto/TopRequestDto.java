package com.dalmelio.lib.core.network.top.dto;

import com.dalmelio.lib.core.network.dto.RequestDto;

public abstract class TopRequestDto extends RequestDto
{
	/**
	 * Held per instance, so setting it on one request does not change it for any other.
	 */
	private transient String requestMethod;

	public String getRequestMethod()
	{
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod)
	{
		this.requestMethod = requestMethod;
	}
}
