/*
 * Request for the POI join-info lookup, keyed by the poiId the caller sets. It pairs the endpoint
 * path with FindPoiJoinInfoResponseDto as the reply type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPoiJoinInfoResponseDto;

public class FindPoiJoinInfoRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/poi/joininfo/findpoijoininfo";

    private String poiId;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Nothing is defaulted here, so poiId stays null until setPoiId is called.
     */
    @Override
    protected void initialize() {
    }

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindPoiJoinInfoResponseDto.class;
    }

}
