/*
 * Request for the voice-advertise service, carrying the adType the caller sets. It names
 * FindVoiceAdvertiseResponseDto as the reply type, and adType stays null until set because
 * initialize is empty.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindVoiceAdvertiseResponseDto;

public class FindVoiceAdvertiseRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/advertise/sound/findvoiceadvertise";

    private String adType;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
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
        return FindVoiceAdvertiseResponseDto.class;
    }

}
