/*
 * Holds one current-weather record as five strings: sky code and name, precipitation type code,
 * precipitation start point and hourly temperature. Each getter returns the field as last set.
 * Each field is null until its setter runs, since nothing here parses or checks the values.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class CurrentWeatherDetailsInfo {

    /* 하늘 상태 코드 */
    private String skyCode;
    /* 하늘 상태 명 */
    private String skyName;
    /* 강수 형태 코드 */
    private String rainTypeCode;
    /* 강수 시작 시점 */
    private String rainSinceOnTime;
    /* 1시간 기온 */
    private String tmpC1h;

    public String getSkyCode() {
        return skyCode;
    }

    public void setSkyCode(String skyCode) {
        this.skyCode = skyCode;
    }

    public String getSkyName() {
        return skyName;
    }

    public void setSkyName(String skyName) {
        this.skyName = skyName;
    }

    public String getRainTypeCode() {
        return rainTypeCode;
    }

    public void setRainTypeCode(String rainTypeCode) {
        this.rainTypeCode = rainTypeCode;
    }

    public String getRainSinceOnTime() {
        return rainSinceOnTime;
    }

    public void setRainSinceOnTime(String rainSinceOnTime) {
        this.rainSinceOnTime = rainSinceOnTime;
    }

    /**
     * The temperature is kept as a String, so any numeric use means the caller must parse it
     * first.
     */
    public String getTmpC1h() {
        return tmpC1h;
    }

    public void setTmpC1h(String tmpC1h) {
        this.tmpC1h = tmpC1h;
    }
}
