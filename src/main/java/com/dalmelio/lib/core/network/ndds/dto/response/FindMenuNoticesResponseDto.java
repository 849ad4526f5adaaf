/*
 * Holds a menu notices response in the same shape as the charge notices response, but with
 * MenuNotiContentsDetailInfo entries: a noticeVersion String, a contentsCount and the list, each
 * behind a plain getter and setter.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.MenuNotiContentsDetailInfo;

import java.util.List;

public class FindMenuNoticesResponseDto extends NddsResponseDto {
    private String noticeVersion; 
    /**
     * contentsCount is an independent int, 0 by default, and is not recalculated when
     * contentsDetails is set.
     */
    private int contentsCount; 
    private List<MenuNotiContentsDetailInfo> contentsDetails;
    
    public String getNoticeVersion() {
        return noticeVersion;
    }
    
    public void setNoticeVersion(String noticeVersion) {
        this.noticeVersion = noticeVersion;
    }

    public int getContentsCount() {
        return contentsCount;
    }

    public void setContentsCount(int contentsCount) {
        this.contentsCount = contentsCount;
    }

    public List<MenuNotiContentsDetailInfo> getContentsDetails() {
        return contentsDetails;
    }

    public void setContentsDetails(List<MenuNotiContentsDetailInfo> contentsDetails) {
        this.contentsDetails = contentsDetails;
    }
    
    
    
}
