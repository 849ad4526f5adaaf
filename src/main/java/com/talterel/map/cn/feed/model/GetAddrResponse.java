/*
 * Response body that adds one address string to BaseResponse, read and written through getAddr and
 * setAddr.
 */
package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class GetAddrResponse extends BaseResponse {
    private String cnAddr;

    public String getAddr() {
        return cnAddr;
    }

    public void setAddr(String cnAddr) {
        this.cnAddr = cnAddr;
    }
}
