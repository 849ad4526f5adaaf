/*
 * Holds a response's common header: a numeric response code, separate developer and user error
 * messages, and a session id. Getters return exactly what the setters stored, with no checks.
 * responseCode starts at 0 and the strings start at null until they are set.
 */
package com.dalmelio.lib.core.network.lbsp.dto;

import com.dalmelio.lib.core.network.dto.ResponseCommonHeader;

public class LbspResponseCommonHeader extends ResponseCommonHeader {
    private int responseCode;
    private String devErrMsg;
    private String userErrMsg;
    private String sessionId;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getDevErrMsg() {
        return devErrMsg;
    }

    public void setDevErrMsg(String devErrMsg) {
        this.devErrMsg = devErrMsg;
    }

    public String getUserErrMsg() {
        return userErrMsg;
    }

    public void setUserErrMsg(String userErrMsg) {
        this.userErrMsg = userErrMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
