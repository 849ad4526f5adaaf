/*
 * Response holding banner advertisement details as a list, with no separate count field, unlike
 * FindAdvertiseResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtBannerDetails;

import java.util.List;

public class FindBannerResponseDto extends NddsResponseDto {
    // 매체구간 상세 정보
    private List<AdvtBannerDetails> advtBannerDetails;

    /**
     * Returns the stored list reference, or null until set.
     */
    public List<AdvtBannerDetails> getAdvtBannerDetails() {
        return advtBannerDetails;
    }

    public void setAdvtBannerDetails(List<AdvtBannerDetails> advtBannerDetails) {
        this.advtBannerDetails = advtBannerDetails;
    }
}
