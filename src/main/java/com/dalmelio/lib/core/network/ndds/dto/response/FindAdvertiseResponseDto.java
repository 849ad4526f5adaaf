/*
 * Response listing advertisement details, with the count kept as its own field beside the list.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtDetails;

import java.util.List;

public class FindAdvertiseResponseDto extends NddsResponseDto {
    // 매체구간 상세 건수
    private int advtCount;
    // 매체구간 상세 정보
    private List<AdvtDetails> advtDetails;

    public int getAdvtCount() {
        return advtCount;
    }

    /**
     * Stored apart from advtDetails; nothing here checks that it matches that list's size.
     */
    public void setAdvtCount(int advtCount) {
        this.advtCount = advtCount;
    }

    public List<AdvtDetails> getAdvtDetails() {
        return advtDetails;
    }

    public void setAdvtDetails(List<AdvtDetails> advtDetails) {
        this.advtDetails = advtDetails;
    }
}
