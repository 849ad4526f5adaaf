package com.dalmelio.lib.core.network.lbsp.dto.response;

import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseDto;

/**
 * Base for replies that open a session; its header's session id becomes the one later requests
 * send.
 */
public class AuthResponseDto extends LbspResponseDto {
}
