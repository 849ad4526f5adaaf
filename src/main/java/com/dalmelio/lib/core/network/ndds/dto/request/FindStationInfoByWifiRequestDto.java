/*
 * Request for the station lookup by Wi-Fi. It carries a size and an array of addresses packed as
 * longs, and names FindStationInfoByWifiResponseDto as the reply type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindStationInfoByWifiResponseDto;

public class FindStationInfoByWifiRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/transport/findstationinfobywifi";

    /**
     * size is stored on its own, and nothing here ties it to macAddresses.length, so callers must
     * set both to agree.
     */
    private int size;
    private long[] macAddresses;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long[] getMacAddresses() {
        return macAddresses;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later writes to that array show up
     * in this request.
     */
    public void setMacAddresses(long[] macAddresses) {
        this.macAddresses = macAddresses;
    }

    @Override
    protected void initialize() {
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindStationInfoByWifiResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }
}
