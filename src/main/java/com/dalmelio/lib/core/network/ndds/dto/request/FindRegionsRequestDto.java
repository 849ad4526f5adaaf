/*
 * Request for the region-list service that takes no parameters. It supplies only its endpoint path
 * and FindRegionsResponseDto as the reply type, and initialize has nothing to default.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindRegionsResponseDto;

public class FindRegionsRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/etc/regionservice/findregions";
	
    @Override
    protected void initialize() {
    	
    }

    @Override
	public Class<?> getResponseDtoClass() {
		return FindRegionsResponseDto.class;
	}

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

}
