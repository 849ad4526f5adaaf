/*
 * Holds a popular places response as listCnt and a list of PoiSearches entries behind plain
 * accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiSearches;

import java.util.List;

public class FindPickatPopularsResponseDto extends NddsResponseDto {
    /**
     * listCnt is set on its own; nothing here keeps it equal to poiSearches.size(), and it is 0
     * until set.
     */
    private int listCnt; 
    private List<PoiSearches> poiSearches;
    
    public int getListCnt() {
        return listCnt;
    }
    public void setListCnt(int listCnt) {
        this.listCnt = listCnt;
    }
    public List<PoiSearches> getPoiSearches() {
        return poiSearches;
    }
    public void setPoiSearches(List<PoiSearches> poiSearches) {
        this.poiSearches = poiSearches;
    }
    
    
    
}
