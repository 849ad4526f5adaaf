/*
 * Holds a main advertising response as nine separate lists, one per kind of advertisement detail,
 * with no scalar fields or counts. Four of the lists share the AdvtDetails element type and differ
 * only by field name. The other five each use their own detail type. Every accessor stores or
 * returns the list reference as given, without copying, merging or checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtBannerDetails;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtCommDetails;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtDetails;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtGriduiDetails;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtNoticeDetails;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtSearchTextDetails;

import java.util.List;

/*
* 광고 정보를 조회하는 요청에 대한 Response Dto
*/
public class FindMainAdvertiseResponseDto extends NddsResponseDto {
    
    /**
     * Each list stays null until its setter runs, so readers must tell a null list from an empty
     * one.
     */
    private List<AdvtBannerDetails> advtBannerDetails;
    /**
     * advtStartDetails, advtEndDetails, advtChildAreaDetails and advtTimeDetails all hold
     * AdvtDetails, so the compiler will not catch a list passed to the wrong one of their setters.
     */
    private List<AdvtDetails> advtStartDetails;
    private List<AdvtDetails> advtEndDetails;
    private List<AdvtDetails> advtChildAreaDetails;
    private List<AdvtDetails> advtTimeDetails;
    private List<AdvtNoticeDetails> advtNoticeDetails;
    private List<AdvtCommDetails> advtCommDetails;
    private List<AdvtGriduiDetails> advtGriduiDetails; 
    /**
     * Like every other list here, this one is shared with the caller after its setter runs, so
     * later edits to the passed list change what the getter returns.
     */
    private List<AdvtSearchTextDetails> advtSearchTextDetails;
    
   
    public List<AdvtDetails> getAdvtTimeDetails() {
        return advtTimeDetails;
    }

    public void setAdvtTimeDetails(List<AdvtDetails> advtTimeDetails) {
        this.advtTimeDetails = advtTimeDetails;
    }

    public List<AdvtSearchTextDetails> getAdvtSearchTextDetails() {
        return advtSearchTextDetails;
    }

    public void setAdvtSearchTextDetails(List<AdvtSearchTextDetails> advtSearchTextDetails) {
        this.advtSearchTextDetails = advtSearchTextDetails;
    }

    public List<AdvtGriduiDetails> getAdvtGriduiDetails() {
        return advtGriduiDetails;
    }

    public void setAdvtGriduiDetails(List<AdvtGriduiDetails> advtGriduiDetails) {
        this.advtGriduiDetails = advtGriduiDetails;
    }

    public List<AdvtBannerDetails> getAdvtBannerDetails() {
        return advtBannerDetails;
    }

    public void setAdvtBannerDetails(List<AdvtBannerDetails> advtBannerDetails) {
        this.advtBannerDetails = advtBannerDetails;
    }
    
    public List<AdvtCommDetails> getAdvtCommDetails(){
        return advtCommDetails;
    }
    
    public void setAdvtCommDetails(List<AdvtCommDetails> advtCommDetails){
        this.advtCommDetails = advtCommDetails;
    }

    public List<AdvtDetails> getAdvtStartDetails() {
        return advtStartDetails;
    }

    public void setAdvtStartDetails(List<AdvtDetails> advtStartDetails) {
        this.advtStartDetails = advtStartDetails;
    }

    public List<AdvtDetails> getAdvtEndDetails() {
        return advtEndDetails;
    }

    public void setAdvtEndDetails(List<AdvtDetails> advtEndDetails) {
        this.advtEndDetails = advtEndDetails;
    }

    public List<AdvtDetails> getAdvtChildAreaDetails() {
        return advtChildAreaDetails;
    }

    public void setAdvtChildAreaDetails(List<AdvtDetails> advtChildAreaDetails) {
        this.advtChildAreaDetails = advtChildAreaDetails;
    }

    public List<AdvtNoticeDetails> getAdvtNoticeDetails() {
        return advtNoticeDetails;
    }

    public void setAdvtNoticeDetails(List<AdvtNoticeDetails> advtNoticeDetails) {
        this.advtNoticeDetails = advtNoticeDetails;
    } 
        
}
