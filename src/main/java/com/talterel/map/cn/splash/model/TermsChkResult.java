/*
 * Wraps one agree flag; hasAgree returns the value given at construction.
 */
package com.talterel.map.cn.splash.model;

public class TermsChkResult {
    boolean agree;

    public TermsChkResult(boolean agree) {
        this.agree = agree;
    }

    public boolean hasAgree() {
        return agree;
    }
}
