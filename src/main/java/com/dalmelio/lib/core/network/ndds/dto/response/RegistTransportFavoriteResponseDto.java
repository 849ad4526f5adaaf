/*
 * Response type for registering a favorite transit route that adds no fields or behavior to
 * NddsResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * 즐겨찾기용 대중교통 경로 등록 응답
 *
 */
public class RegistTransportFavoriteResponseDto extends NddsResponseDto {

    public RegistTransportFavoriteResponseDto() {
    }

}
