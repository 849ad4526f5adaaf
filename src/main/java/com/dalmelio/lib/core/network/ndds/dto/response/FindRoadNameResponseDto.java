package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * Reply to FindRoadNameRequestDto; it adds no fields to NddsResponseDto.
 */
public class FindRoadNameResponseDto extends NddsResponseDto {
}
