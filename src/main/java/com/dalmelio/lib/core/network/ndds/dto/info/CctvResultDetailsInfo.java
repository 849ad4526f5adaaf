/*
 * Holder for one CCTV entry: an int cctvId, a string URL, coordinates and other text fields. Each
 * is read and written through plain accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class CctvResultDetailsInfo {
    /**
     * cctvId is a primitive int, so an entry that was never given an id reads as 0.
     */
    private int cctvId;
    private String cctvUrl;
    private String offer;
    /** WGS 좌표 */
    private String navX;
    /** WGS 좌표 */
    private String navY;

    private String name;
    private String useYn;
    private String serviceYn;
    private String time;

    public int getCctvId() {
        return cctvId;
    }

    public void setCctvId(int cctvId) {
        this.cctvId = cctvId;
    }

    /**
     * Coordinates stay strings, so callers parse navX and navY before using them as numbers.
     */
    public String getNavX() {
        return navX;
    }

    public void setNavX(String navX) {
        this.navX = navX;
    }

    public String getNavY() {
        return navY;
    }

    /**
     * navY is written through this method, setY, rather than through a setNavY.
     */
    public void setY(String navY) {
        this.navY = navY;
    }

    /**
     * useYn and serviceYn are text flags, not booleans.
     */
    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getServiceYn() {
        return serviceYn;
    }

    public void setServiceYn(String serviceYn) {
        this.serviceYn = serviceYn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCctvUrl() {
        return cctvUrl;
    }

    public void setCctvUrl(String cctvUrl) {
        this.cctvUrl = cctvUrl;
    }
}
