/*
 * Holds a CCTV search result as cctvCount and a list of CctvResultDetailsInfo entries, reached
 * through getters and setters that store and return the given values unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.CctvResultDetailsInfo;

import java.util.List;

public class FindCctvResultResponseDto extends NddsResponseDto{
    /**
     * cctvCount is set on its own and is never checked against cctvResultDetails.size().
     */
    private int cctvCount; 
    private List<CctvResultDetailsInfo> cctvResultDetails;
    
    public int getCctvCount() {
        return cctvCount;
    }
    public void setCctvCount(int cctvCount) {
        this.cctvCount = cctvCount;
    }
    public List<CctvResultDetailsInfo> getCctvResultDetails() {
        return cctvResultDetails;
    }
    public void setCctvResultDetails(List<CctvResultDetailsInfo> cctvResultDetails) {
        this.cctvResultDetails = cctvResultDetails;
    }
    
}
