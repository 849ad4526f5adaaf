/*
 * Holds one agreement item as three strings, a title, a code and a flag, each with a plain getter
 * and setter.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 약관동의 처리용 DTO
 */
public class TermsAgreements
{
    private String allowTitle;
    private String allowCode;
    /**
     * allowYn is free text; no value is checked or converted, and it stays null until set.
     */
    private String allowYn;
 
    public String getAllowTitle() {
        return allowTitle;
    }
    public void setAllowTitle(String allowTitle) {
        this.allowTitle = allowTitle;
    }
    public String getAllowCode() {
        return allowCode;
    }
    public void setAllowCode(String allowCode) {
        this.allowCode = allowCode;
    }
    public String getAllowYn() {
        return allowYn;
    }
    public void setAllowYn(String allowYn) {
        this.allowYn = allowYn;
    }
}
