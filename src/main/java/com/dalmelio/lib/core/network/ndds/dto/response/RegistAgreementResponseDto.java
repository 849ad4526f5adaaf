/*
 * Response holder for registering web agreement status. It adds one string flag to
 * NddsResponseDto, and the flag stays null until its setter is called.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * 웹 동의현황 등록 응답
 *
 */
public class RegistAgreementResponseDto extends NddsResponseDto {

    private String tcloudJoinReceiptFlag;

    public String getTcloudJoinReceiptFlag() {
        return tcloudJoinReceiptFlag;
    }

    public void setTcloudJoinReceiptFlag(String tcloudJoinReceiptFlag) {
        this.tcloudJoinReceiptFlag = tcloudJoinReceiptFlag;
    }

}
