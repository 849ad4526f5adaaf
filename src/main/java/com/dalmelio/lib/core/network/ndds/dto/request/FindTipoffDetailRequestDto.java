/*
 * Request for the tip-off detail service, keyed by the infoId the caller sets. It names
 * FindTipoffDetailResponseDto as the reply type, and infoId stays null until set because
 * initialize is empty.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindTipoffDetailResponseDto;

public class FindTipoffDetailRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/tipoff/tipoffservice/findtipoffdetail";

    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindTipoffDetailResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    protected void initialize() {
    }
}
