package com.talterel.map.cn.common.event;

/**
 * A pick from the address pickers: key names the picker (which level changed), object is the
 * picked item.
 */
public class SearchAddEvent {

    private String key;
    private Object object;

    public SearchAddEvent(String key, Object object) {
        this.key = key;
        this.object = object;
    }

    public String getKey() {
        return key;
    }

    public Object getObject() {
        return object;
    }
}
