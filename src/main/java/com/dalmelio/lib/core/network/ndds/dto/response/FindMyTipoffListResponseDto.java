/*
 * Holds a tip-off list response as myTipOffCount and a list of MyTipOffDetailsInfo entries,
 * reached through accessors that store and return values unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.MyTipOffDetailsInfo;

import java.util.List;

public class FindMyTipoffListResponseDto extends NddsResponseDto{
    /**
     * myTipOffCount is not derived from the list; the real number of entries is
     * myTipOffDetails.size() once the list is known to be non-null.
     */
    private int myTipOffCount; 
    private List<MyTipOffDetailsInfo> myTipOffDetails;
    
    public int getMyTipOffCount() {
        return myTipOffCount;
    }
    public void setMyTipOffCount(int myTipOffCount) {
        this.myTipOffCount = myTipOffCount;
    }
    public List<MyTipOffDetailsInfo> getMyTipOffDetails() {
        return myTipOffDetails;
    }
    public void setMyTipOffDetails(List<MyTipOffDetailsInfo> myTipOffDetails) {
        this.myTipOffDetails = myTipOffDetails;
    }
    
    
}
