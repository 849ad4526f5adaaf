/*
 * Holds a path search result as a searchType String together with an InCityInfo and an OutCityInfo
 * object, each stored by reference through plain accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.InCityInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.OutCityInfo;

public class FindPathFindForTOPCityResponseDto extends NddsResponseDto {
    /**
     * searchType is a free String; nothing here uses it to choose between inCityInfo and
     * outCityInfo, and both can be set, or both left null, at once.
     */
    private String searchType; 
    private InCityInfo inCityInfo; 
    private OutCityInfo outCityInfo;
    
    
    public String getSearchType() {
        return searchType;
    }
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
    public InCityInfo getInCityInfo() {
        return inCityInfo;
    }
    public void setInCityInfo(InCityInfo inCityInfo) {
        this.inCityInfo = inCityInfo;
    }
    public OutCityInfo getOutCityInfo() {
        return outCityInfo;
    }
    public void setOutCityInfo(OutCityInfo outCityInfo) {
        this.outCityInfo = outCityInfo;
    }
    
    
}
