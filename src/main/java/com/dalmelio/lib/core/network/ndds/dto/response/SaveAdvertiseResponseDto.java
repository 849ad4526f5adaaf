/*
 * Response type for saving an advertisement that adds nothing to NddsResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class SaveAdvertiseResponseDto extends NddsResponseDto {

    public SaveAdvertiseResponseDto() {
    }
}
