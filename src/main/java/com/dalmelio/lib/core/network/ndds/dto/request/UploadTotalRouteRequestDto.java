/*
 * Request for uploading routes: an option string, one single favourite entry and a list of further
 * entries, sent to the fixed path below. The single entry and the list are independent, so setting
 * one does not touch the other. The answer is read as the base response type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteFavoriteRegistDtosInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteMyFavoritesUpload;

import java.util.List;

public class UploadTotalRouteRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/poi/route/uploadtotalroute";

    private String uploadOption;
    /**
     * Although named like a Dto, this holds one RouteMyFavoritesUpload, kept apart from the list
     * below.
     */
    private RouteMyFavoritesUpload routeMyFavoriteRegistDto;
    private List<RouteFavoriteRegistDtosInfo> routeFavoriteRegistDtos;

    public String getUploadOption() {
        return uploadOption;
    }

    public void setUploadOption(String uploadOption) {
        this.uploadOption = uploadOption;
    }

    public RouteMyFavoritesUpload getRouteMyFavoriteRegistDto() {
        return routeMyFavoriteRegistDto;
    }

    public void setRouteMyFavoriteRegistDto(RouteMyFavoritesUpload routeMyFavoriteRegistDto) {
        this.routeMyFavoriteRegistDto = routeMyFavoriteRegistDto;
    }

    public List<RouteFavoriteRegistDtosInfo> getRouteFavoriteRegistDtos() {
        // Returns the list reference as stored, not a copy, and null until set.
        return routeFavoriteRegistDtos;
    }

    public void setRouteFavoriteRegistDtos(List<RouteFavoriteRegistDtosInfo> routeFavoriteRegistDtos) {
        this.routeFavoriteRegistDtos = routeFavoriteRegistDtos;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return NddsResponseDto.class;
    }

    @Override
    protected void initialize() {

    }
}
