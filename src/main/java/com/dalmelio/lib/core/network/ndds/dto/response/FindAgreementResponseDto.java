/*
 * Response to the agreement lookup: the terms result code, version, title, URL and URL type, a
 * join flag and the list of agreements. Only getTermsUrl does more than return its field, and it
 * reads tcloudJoinChk while doing so.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TermsAgreements;

import java.util.List;

public class FindAgreementResponseDto extends NddsResponseDto {
    // 약관결과 0:이전 약관 선택(약관버전 없음) 1:새로운 약관 있음 2:최신 약관 선택상태
    private byte termsResult;
    // 약관버전
    private String termsVersion;
    // 약관제목
    private String termsTitle;
    // T가족연동 여부, Y:연동, N:비연동
    private String tcloudJoinChk;
    // 약관URL주소
    private String termsUrl;
    // 약관URL유형
    private String termsUrlType;
    // 약관 리스트
    private List<TermsAgreements> termsAgreements;

    /**
     * Byte code with the values 0, 1 or 2 listed in the field comment; nothing here rejects other
     * values.
     */
    public byte getTermsResult() {
        return termsResult;
    }

    public void setTermsResult(byte termsResult) {
        this.termsResult = termsResult;
    }

    public String getTermsVersion() {
        return termsVersion;
    }

    public void setTermsVersion(String termsVersion) {
        this.termsVersion = termsVersion;
    }

    public String getTermsTitle() {
        return termsTitle;
    }

    public void setTermsTitle(String termsTitle) {
        this.termsTitle = termsTitle;
    }

    public String getTcloudJoinChk() {
        return tcloudJoinChk;
    }

    public void setTcloudJoinChk(String tcloudJoinChk) {
        this.tcloudJoinChk = tcloudJoinChk;
    }

    /**
     * Both branches pick termsUrl, so for a flag of "N", "Y" or null the result is the same stored
     * URL.
     */
    public String getTermsUrl() {
        String result;
        // Testing for null first keeps equals from being called on an unset flag, which would
        // throw NullPointerException.
        if (tcloudJoinChk != null && tcloudJoinChk.equals("N")) {
            result = termsUrl;
        } else {
            result = termsUrl;
        }
        return result;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public String getTermsUrlType() {
        return termsUrlType;
    }

    public void setTermsUrlType(String termsUrlType) {
        this.termsUrlType = termsUrlType;
    }

    public List<TermsAgreements> getTermsAgreements() {
        return termsAgreements;
    }

    public void setTermsAgreements(List<TermsAgreements> termsAgreements) {
        this.termsAgreements = termsAgreements;
    }
}
