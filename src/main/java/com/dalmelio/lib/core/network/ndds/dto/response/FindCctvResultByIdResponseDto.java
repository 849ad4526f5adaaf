/*
 * Holds one CCTV record looked up by id: a numeric cctvId plus String fields for coordinates,
 * flags, name, offer, time and cctvUrl. Every accessor is a bare read or assignment with no
 * validation.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class FindCctvResultByIdResponseDto extends NddsResponseDto{
    private int cctvId; 
    /**
     * navX and navY are Strings, so callers must parse them before any numeric use.
     */
    private String navX;
    private String navY;
    /**
     * useYn and serviceYn are Strings stored as given; nothing here restricts their values.
     */
    private String useYn;
    private String serviceYn;
    private String name;
    private String offer;
    private String time;
    private String cctvUrl; 
    
    public int getCctvId() {
        return cctvId;
    }
    public void setCctvId(int cctvId) {
        this.cctvId = cctvId;
    }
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
     * This setter is named setY, not setNavY, yet it is the only method here that assigns navY,
     * while the matching getter is getNavY.
     */
    public void setY(String navY) {
        this.navY = navY;
    }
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
