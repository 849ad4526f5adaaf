package com.talterel.map.cn.common.model;

/**
 * Status every server reply carries: resultCode 0 is success, any other code is an error
 * described by resultMsg (e.g. -9015 asks for a new login).
 */
public class BaseResponse {

    int resultCode;
    String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public boolean isOK() {
        return resultCode == 0;
    }
}
