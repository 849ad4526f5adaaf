/*
 * Paged request for the route-history inquiry. initialize sets a window of 200 results starting at
 * sequence 1, and reqMonth is a string the caller sets, with no default.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.InquiryRouteHistroyResponseDto;

public class InquiryRouteHistroyRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/etc/routehistory/inquiry";

    public static final int DEFAULT_REQ_COUNT = 200;
    public static final int DEFAULT_REQ_SEQ = 1;

    /**
     * After initialize these hold 200 and 1; the setters replace them to ask for another window.
     */
    private int reqCnt;
    private int reqSeq;
    private String reqMonth;

    @Override
    protected void initialize() {
        reqCnt = DEFAULT_REQ_COUNT;
        reqSeq = DEFAULT_REQ_SEQ;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return InquiryRouteHistroyResponseDto.class;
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

    public String getReqMonth() {
        return reqMonth;
    }

    public void setReqMonth(String reqMonth) {
        this.reqMonth = reqMonth;
    }
}
