package com.dalmelio.lib.core.network.lbsp.dto.response;

import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseDto;

/**
 * Reply to CarDriveFinishRequestDto; it adds no fields to LbspResponseDto.
 */
public class CarDriveFinishResponseDto extends LbspResponseDto {
}
