/*
 * Carries a tip-off information ID and a recommendation value for the commend service path; both
 * are unchecked Strings that stay null until set.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.OfferTipoffCommendResponseDto;

/**
 * 제보 추천 여부를 설정하는 서비스
 * 제보의 정보ID를 이용해 추천 여부를 설정함
 */
public class OfferTipoffCommendRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/tipoff/tipoffservice/offertipoffcommend";
    private String infoId;          //정보 ID
    /**
     * Held as a String rather than a boolean, so whatever code the caller passes is sent as given,
     * and no default is filled in.
     */
    private String recommendTy;     //추천 여부

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getRecommendTy() {
        return recommendTy;
    }

    public void setRecommendTy(String recommendTy) {
        this.recommendTy = recommendTy;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return OfferTipoffCommendResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    protected void initialize() {
    }
}
