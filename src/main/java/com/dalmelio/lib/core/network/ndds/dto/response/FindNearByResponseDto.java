package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * Reply to FindNearByRequestDto; it adds no fields to NddsResponseDto.
 */
public class FindNearByResponseDto extends NddsResponseDto {
}
