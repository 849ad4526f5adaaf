/*
 * Response holding advertisement area boundary details as a list of AdvtDetails, the same item
 * type used by FindAdvertiseResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtDetails;

import java.util.List;

public class FindAreaBoundaryResponseDto extends NddsResponseDto {
    // 광고 지역 경계 상세 리스트
    private List<AdvtDetails> advtAreaBdDetails;

    public List<AdvtDetails> getAdvtAreaBdDetails() {
        return advtAreaBdDetails;
    }

    public void setAdvtAreaBdDetails(List<AdvtDetails> advtAreaBdDetails) {
        this.advtAreaBdDetails = advtAreaBdDetails;
    }
}
