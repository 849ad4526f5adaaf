/*
 * Paged request for the road-name search, narrowed by the large and middle code names the caller
 * sets. initialize sets a window of 100 results starting at sequence 1. The getters and setters
 * expose that window so other pages can be asked for.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindRoadNameResponseDto;

public class FindRoadNameRequestDto extends NddsRequestDto {

	public static final int DEFAULT_REQ_COUNT = 100;
	public static final int DEFAULT_REQ_SEQ = 1;
	
	private static final String SERVICE_NAME = "/poi/search/findroadname";
	
	private int reqCnt;
    /**
     * After initialize these hold 100 and 1; the setters replace them to request a different
     * window.
     */
    private int reqSeq;
    /**
     * Both code names have no default and stay null unless set.
     */
    private String largeCodeName; 
    private String middleCodeName;
    
    @Override
    protected void initialize() {
       this.reqCnt = DEFAULT_REQ_COUNT;
       this.reqSeq = DEFAULT_REQ_SEQ;
    }

    @Override
	public Class<?> getResponseDtoClass() {
		return FindRoadNameResponseDto.class;
	}

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }
    
	public int getReqCnt() {
		return reqCnt;
	}

	public void setReqCnt(int reqCnt) {
		this.reqCnt = reqCnt;
	}

	public int getReqSeq() {
		return reqSeq;
	}

	public void setReqSeq(int reqSeq) {
		this.reqSeq = reqSeq;
	}

	public String getLargeCodeName() {
		return largeCodeName;
	}

	public void setLargeCodeName(String largeCodeName) {
		this.largeCodeName = largeCodeName;
	}

	public String getMiddleCodeName() {
		return middleCodeName;
	}

	public void setMiddleCodeName(String middleCodeName) {
		this.middleCodeName = middleCodeName;
	}
}
