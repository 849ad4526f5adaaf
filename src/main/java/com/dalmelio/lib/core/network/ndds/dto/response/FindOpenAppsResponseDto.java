/*
 * Holds an open apps response: an openAppVer String, an openAppCount and a list of
 * OpenAppDetailsInfo entries, each set and read without checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.OpenAppDetailsInfo;

import java.util.List;

public class FindOpenAppsResponseDto extends NddsResponseDto{
    /**
     * openAppVer is kept as a String, so any ordering of versions is left to the caller.
     */
    private String openAppVer;
    /**
     * openAppCount is 0 until set and is separate from openAppDetails.size().
     */
    private int openAppCount; 
    private List<OpenAppDetailsInfo> openAppDetails;
    
    
    public String getOpenAppVer() {
        return openAppVer;
    }
    public void setOpenAppVer(String openAppVer) {
        this.openAppVer = openAppVer;
    }
    public int getOpenAppCount() {
        return openAppCount;
    }
    public void setOpenAppCount(int openAppCount) {
        this.openAppCount = openAppCount;
    }
    public List<OpenAppDetailsInfo> getOpenAppDetails() {
        return openAppDetails;
    }
    public void setOpenAppDetails(List<OpenAppDetailsInfo> openAppDetails) {
        this.openAppDetails = openAppDetails;
    }
    
    
}
