/*
 * Holds the header values of LBSP requests. Every field has a setter and none has a getter here,
 * so this class only writes them.
 */
package com.dalmelio.lib.core.network.lbsp.dto;

import com.dalmelio.lib.core.network.dto.RequestCommonHeader;

/**
 * LBSP request header: request time, the device and the session id of the last login.
 */
public class LbspRequestCommonHeader extends RequestCommonHeader {
    /**
     * Stored as given; this class checks no format.
     */
    private String requestTime;
    private String devOs;
    private String devOsVer;
    private String devModel;
    private String devId;
    private String devUuid;
    private String devMobile;
    /**
     * Session id from the most recent login reply, copied from an auth response's header. It stays
     * null until set, so requests built before a login send none.
     */
    private String sessionId;

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setDevOs(String devOs) {
        this.devOs = devOs;
    }

    public void setDevOsVer(String devOsVer) {
        this.devOsVer = devOsVer;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public void setDevMobile(String devMobile) {
        this.devMobile = devMobile;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
