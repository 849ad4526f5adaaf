/*
 * Holds one use-history upload: a session start time, phone and app details, a setup string, and a
 * body with its count. The two overrides give the base NddsRequestDto the service path to call and
 * the class to build the answer as. Every other member is plain state, filled and read through
 * setters and getters with no checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class TransmitUseHistoryRequestDto extends NddsRequestDto {
    /**
     * Fixed path returned by getServiceName, so every instance of this class targets this one
     * service.
     */
    private static final String SERVICE_NAME = "/etc/usehistory/transmit";

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        // The answer is built as the shared base response type, since this request expects no
        // extra fields back.
        return NddsResponseDto.class;
    }

    @Override
    protected void initialize() {

    }

    private String sessionStartTime;
    private String telCode;
    private String modelCode;
    private String modelOsVersion;
    private String tmapVersion;
    private String phoneSetupInfo;
    /**
     * Nothing here derives this from bodyInfo, so a caller that changes the body must set the
     * count as well.
     */
    private int bodyInfoCount;
    private String bodyInfo;

    public String getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public String getTelCode() {
        return telCode;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelOsVersion() {
        return modelOsVersion;
    }

    public void setModelOsVersion(String modelOsVersion) {
        this.modelOsVersion = modelOsVersion;
    }

    public String getTmapVersion() {
        return tmapVersion;
    }

    public void setTmapVersion(String tmapVersion) {
        this.tmapVersion = tmapVersion;
    }

    public String getPhoneSetupInfo() {
        return phoneSetupInfo;
    }

    public void setPhoneSetupInfo(String phoneSetupInfo) {
        this.phoneSetupInfo = phoneSetupInfo;
    }

    public int getBodyInfoCount() {
        return bodyInfoCount;
    }

    public void setBodyInfoCount(int bodyInfoCount) {
        this.bodyInfoCount = bodyInfoCount;
    }

    public String getBodyInfo() {
        return bodyInfo;
    }

    public void setBodyInfo(String bodyInfo) {
        this.bodyInfo = bodyInfo;
    }
}
