/*
 * Request for the subway data service carrying one string, subwayData. It names
 * FindSubwayDataResponseDto as the reply type, and subwayData stays null until setSubwayData runs
 * because initialize leaves it alone.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindSubwayDataResponseDto;

public class FindSubwayDataRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/transport/findsubwaydata";

    private String subwayData;

    public String getSubwayData() {
        return subwayData;
    }

    public void setSubwayData(String subwayData) {
        this.subwayData = subwayData;
    }

    @Override
    protected void initialize() {
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindSubwayDataResponseDto.class;
    }

}
