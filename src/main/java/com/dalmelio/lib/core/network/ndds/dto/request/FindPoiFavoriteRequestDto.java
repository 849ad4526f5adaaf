/*
 * Request for the favorite-POI lookup. getServiceName gives the endpoint path, getResponseDtoClass
 * names FindPoiFavoriteResponseDto as the type the reply maps to, and myFavoriteYn is the one
 * value the caller fills in.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPoiFavoriteResponseDto;

public class FindPoiFavoriteRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/poi/favorite/findpoifavorite";

    private String myFavoriteYn;

    public String getMyFavoriteYn() {
        return myFavoriteYn;
    }

    public void setMyFavoriteYn(String myFavoriteYn) {
        this.myFavoriteYn = myFavoriteYn;
    }

    /**
     * initialize sets nothing, so myFavoriteYn stays null until setMyFavoriteYn is called.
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
        return FindPoiFavoriteResponseDto.class;
    }

}
