/*
 * Holds one POI favourite: a name, noorX and noorY coordinates, a POI id, a byte rpFlag, extra
 * info and an insert timestamp, each with plain accessors and no validation.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * POI즐겨찾기 DTO
 */
public class PoiFavoritesInfo {

    private String custName;
    private String noorX;
    private String noorY;
    private String poiId;
    /**
     * This is a primitive byte, so it defaults to 0; getRpFlag boxes it into a Byte, and that Byte
     * can never be null.
     */
    private byte rpFlag;
    private String addInfo;
    /**
     * The insert time is kept as unparsed text, and its format comes from whoever sets it.
     */
    private String insDatetime;
    
    public PoiFavoritesInfo() {
    }
    
    public String getCustName() {
        return custName;
    }
    
    public void setCustName(String custName) {
        this.custName = custName;
    }
    
    public String getNoorX() {
        return noorX;
    }
    
    public void setNoorX(String noorX) {
        this.noorX = noorX;
    }
    
    public String getNoorY() {
        return noorY;
    }
    
    public void setNoorY(String noorY) {
        this.noorY = noorY;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public Byte getRpFlag() {
        return rpFlag;
    }

    public void setRpFlag(byte rpFlag) {
        this.rpFlag = rpFlag;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public String getInsDatetime() {
        return insDatetime;
    }

    public void setInsDatetime(String insDatetime) {
        this.insDatetime = insDatetime;
    }

}
