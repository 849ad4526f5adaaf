package com.talterel.map.cn.splash.model;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * The app version the server offers ("major.minor.patch") and whether updating to it is required
 * ("Y"/"N").
 */
public class VersionResponse extends BaseResponse {

    private String version;
    private String required;

    public String getVersion() {
        return version;
    }

    public String getRequired() {
        return required;
    }
}
