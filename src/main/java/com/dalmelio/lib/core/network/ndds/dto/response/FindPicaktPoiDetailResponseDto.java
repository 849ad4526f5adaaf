package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * Reply to FindPicaktPoiDetailRequestDto; it adds no fields to NddsResponseDto.
 */
public class FindPicaktPoiDetailResponseDto extends NddsResponseDto {
}
