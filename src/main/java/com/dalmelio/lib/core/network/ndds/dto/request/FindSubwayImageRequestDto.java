/*
 * Request for the subway image service carrying one string, subwayImage. It names
 * FindSubwayImageResponseDto as the reply type, and subwayImage stays null until setSubwayImage
 * runs because initialize does not touch it.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindSubwayImageResponseDto;

public class FindSubwayImageRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/transport/findsubwayimage";

    private String subwayImage;

    public String getSubwayImage() {
        return subwayImage;
    }

    public void setSubwayImage(String subwayImage) {
        this.subwayImage = subwayImage;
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
        return FindSubwayImageResponseDto.class;
    }

}
