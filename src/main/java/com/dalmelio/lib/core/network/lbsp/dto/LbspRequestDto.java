/*
 * Shared base for the Lbsp request types; adds nothing to RequestDto.
 */
package com.dalmelio.lib.core.network.lbsp.dto;

import com.dalmelio.lib.core.network.dto.RequestDto;

abstract public class LbspRequestDto extends RequestDto {
}
