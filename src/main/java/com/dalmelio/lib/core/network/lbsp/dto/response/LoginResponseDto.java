package com.dalmelio.lib.core.network.lbsp.dto.response;

/**
 * Reply to LoginRequestDto.
 */
public class LoginResponseDto extends AuthResponseDto {
}
