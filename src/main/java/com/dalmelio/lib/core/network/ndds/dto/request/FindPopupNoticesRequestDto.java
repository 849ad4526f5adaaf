/*
 * Request for the popup-notice service. It carries the image size type the caller sets and names
 * FindPopupNoticesResponseDto as the reply type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPopupNoticesResponseDto;

public class FindPopupNoticesRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/etc/noticeservice/findpopupnotices";

    private String imageSizeType;

    @Override
    protected void initialize() {
        // Sets the inherited isLoginRequest flag, unlike the requests here whose initialize is
        // empty.
        isLoginRequest = true;
    }

    public String getImageSizeType() {
        return imageSizeType;
    }

    public void setImageSizeType(String imageSizeType) {
        this.imageSizeType = imageSizeType;
    }

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindPopupNoticesResponseDto.class;
    }

}
