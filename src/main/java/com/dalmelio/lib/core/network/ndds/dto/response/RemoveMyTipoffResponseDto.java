package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * Reply to RemoveMyTipoffRequestDto; it adds no fields to NddsResponseDto.
 */
public class RemoveMyTipoffResponseDto extends NddsResponseDto {
}
