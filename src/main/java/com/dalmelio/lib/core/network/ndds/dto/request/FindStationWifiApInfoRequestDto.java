/*
 * Request for the station Wi-Fi AP info service, keyed by the int array sids. It names
 * FindStationWifiApInfoResponseDto as the reply type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindStationWifiApInfoResponseDto;

public class FindStationWifiApInfoRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/transport/findstationwifiapinfo";

    private int[] sids;

    public int[] getSids() {
        return sids;
    }

    /**
     * Stores the array reference itself, so the caller and this request share one array.
     */
    public void setSids(int[] sids) {
        this.sids = sids;
    }

    @Override
    protected void initialize() {
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindStationWifiApInfoResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

}
