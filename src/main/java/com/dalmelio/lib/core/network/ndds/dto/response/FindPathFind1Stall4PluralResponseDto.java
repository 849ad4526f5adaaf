package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * Reply to FindPathFind1Stall4PluralRequestDto; it adds no fields to NddsResponseDto.
 */
public class FindPathFind1Stall4PluralResponseDto extends NddsResponseDto {
}
