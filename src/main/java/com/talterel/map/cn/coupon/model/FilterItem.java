/*
 * Pairs two int values, strId and code, which are set together by the two-argument constructor or
 * one at a time by the setters; the empty constructor leaves both at 0.
 */
package com.talterel.map.cn.coupon.model;

public class FilterItem {
    int strId;
    int code;

    public FilterItem() {

    }

    public FilterItem(int strId, int code) {
        this.strId = strId;
        this.code = code;
    }

    public int getStrId() {
        return strId;
    }

    public void setStrId(int strId) {
        this.strId = strId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
