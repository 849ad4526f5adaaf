/*
 * Mirrors PoiFavoritesInfo field for field, with the same names, types and accessors, but as a
 * separate type; a change to one class is not carried over to the other.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class PoiFavoritesUploadInfo {
    private String custName;
    private String noorX;
    private String noorY;
    private String poiId;
    /**
     * This defaults to 0. The setter takes a primitive byte while the getter returns a boxed Byte,
     * so passing a Byte into setRpFlag unboxes it, and a null Byte throws NullPointerException.
     */
    private byte rpFlag;
    private String addInfo;
    private String insDatetime;
    
    public PoiFavoritesUploadInfo() {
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
