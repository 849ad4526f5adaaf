/*
 * Holds two ForTopInfo objects, one for the start and one for the end, through plain getters and
 * setters.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.ForTopInfo;

public class FindPathFindForTOPInCityResponseDto extends NddsResponseDto{
    /**
     * Both fields share the ForTopInfo type, so the field chosen, not the type, marks start versus
     * end; each stays null until set.
     */
    private ForTopInfo startForTopInfo; 
    private ForTopInfo endForTopInfo;
    
    public ForTopInfo getStartForTopInfo() {
        return startForTopInfo;
    }
    public void setStartForTopInfo(ForTopInfo startForTopInfo) {
        this.startForTopInfo = startForTopInfo;
    }
    public ForTopInfo getEndForTopInfo() {
        return endForTopInfo;
    }
    public void setEndForTopInfo(ForTopInfo endForTopInfo) {
        this.endForTopInfo = endForTopInfo;
    }
    
    
}
