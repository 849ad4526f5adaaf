/*
 * Request for uploading recent destinations: a flag string and a list of upload entries, sent to
 * the fixed path below, with the answer read as the base response type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiRecentUploadsInfo;

import java.util.ArrayList;

public class UploadRecentDestnationRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/poi/recent/uploadrecentdestnation";

    /**
     * Passed through as given; no check limits it to particular values.
     */
    private String svcUploadYn;
    private ArrayList<PoiRecentUploadsInfo> poiRecentUploads;

    public String getSvcUploadYn() {
        return svcUploadYn;
    }

    public void setSvcUploadYn(String svcUploadYn) {
        this.svcUploadYn = svcUploadYn;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request; it is null
     * until set.
     */
    public ArrayList<PoiRecentUploadsInfo> getPoiRecentUploads() {
        return poiRecentUploads;
    }

    public void setPoiRecentUploads(ArrayList<PoiRecentUploadsInfo> poiRecentUploads) {
        this.poiRecentUploads = poiRecentUploads;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return NddsResponseDto.class;
    }

    @Override
    protected void initialize() {

    }
}
