/*
 * Base for the route and POI replies that opts out of the shared common header.
 */
package com.dalmelio.lib.core.network.top.dto;

import com.dalmelio.lib.core.network.dto.ResponseCommonHeader;
import com.dalmelio.lib.core.network.dto.ResponseDto;

public class TopResponseDto extends ResponseDto
{
	// ----------------------------------------------------------------------------------------------
	// Common
	// ----------------------------------------------------------------------------------------------

	@Override
	public ResponseCommonHeader getHeader()
	{
		// Always null, whatever setHeader was given, because no header is stored.
		return null;
	}

	@Override
	public void setHeader(ResponseCommonHeader header)
	{

	}
}
