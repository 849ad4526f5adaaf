/*
 * Groups extra route options: a TollCarType and a CarOilType from NddsDataType, arrays of
 * AddCameraType and FareWeightOpt values, and three byte flags. Each accessor stores or returns
 * its field as given, with no copying or validation.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import com.dalmelio.lib.core.network.ndds.NddsDataType;

public class RouteAdditionalInfo {
    private NddsDataType.TollCarType    tollCarType;
    private NddsDataType.CarOilType     carOilType;
    /**
     * Both arrays are held by reference, so a caller that edits an array after setting it changes
     * what the getter returns. Null and empty arrays are stored as given.
     */
    private NddsDataType.AddCameraType[] addCameraTypes;
    private NddsDataType.FareWeightOpt[] fareWeightOpts;
    /**
     * These flags are bare bytes whose values are not checked here. A new instance starts them at
     * 0 and leaves the object fields null.
     */
    private byte                   controlRouteReqFlag;
    private byte                   dynamicRoutePlanSrchFlag;
    private byte                   hipassFlag;

    public NddsDataType.TollCarType getTollCarType() {
        return tollCarType;
    }

    public void setTollCarType(NddsDataType.TollCarType tollCarType) {
        this.tollCarType = tollCarType;
    }

    public NddsDataType.CarOilType getCarOilType() {
        return carOilType;
    }

    public void setCarOilType(NddsDataType.CarOilType carOilType) {
        this.carOilType = carOilType;
    }

    /**
     * Returns the stored addCameraTypes array itself, not a copy.
     */
    public NddsDataType.AddCameraType[] getAddCameraType() {
        return addCameraTypes;
    }

    public void setAddCameraType(NddsDataType.AddCameraType[] addCameraTypes) {
        this.addCameraTypes = addCameraTypes;
    }

    public NddsDataType.FareWeightOpt[] getFareWeightOpt() {
        return fareWeightOpts;
    }

    /**
     * Keeps the passed array itself, so the same aliasing applies as for the camera types.
     */
    public void setFareWeightOpt(NddsDataType.FareWeightOpt[] fareWeightOpts) {
        this.fareWeightOpts = fareWeightOpts;
    }

    public byte getControlRouteReqFlag() {
        return controlRouteReqFlag;
    }

    public void setControlRouteReqFlag(byte controlRouteReqFlag) {
        this.controlRouteReqFlag = controlRouteReqFlag;
    }

    public byte getDynamicRoutePlanSrchFlag() {
        return dynamicRoutePlanSrchFlag;
    }

    public void setDynamicRoutePlanSrchFlag(byte dynamicRoutePlanSrchFlag) {
        this.dynamicRoutePlanSrchFlag = dynamicRoutePlanSrchFlag;
    }

    public byte getHipassFlag() {
        return hipassFlag;
    }

    public void setHipassFlag(byte hipassFlag) {
        this.hipassFlag = hipassFlag;
    }

}
