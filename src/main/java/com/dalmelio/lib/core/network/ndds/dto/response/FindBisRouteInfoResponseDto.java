package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * Reply to FindBisRouteInfoRequestDto; it adds no fields to NddsResponseDto.
 */
public class FindBisRouteInfoResponseDto extends NddsResponseDto {
}
