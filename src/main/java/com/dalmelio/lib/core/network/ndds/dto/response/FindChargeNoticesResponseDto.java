/*
 * Holds a charge notices response: a noticeVersion String, a contentsCount, and a list of
 * NotiContentsDetails entries, each kept by its own unchecked getter and setter pair.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.NotiContentsDetails;

import java.util.List;

public class FindChargeNoticesResponseDto extends NddsResponseDto {
    /**
     * noticeVersion is a String, so any comparison or ordering between versions is left to the
     * caller.
     */
    private String noticeVersion; 
    /**
     * contentsCount is 0 until set and is independent of contentsDetails.size().
     */
    private int contentsCount; 
    private List<NotiContentsDetails> contentsDetails;
    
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

    public List<NotiContentsDetails> getContentsDetails() {
        return contentsDetails;
    }

    public void setContentsDetails(List<NotiContentsDetails> contentsDetails) {
        this.contentsDetails = contentsDetails;
    }
    
    
    
}
