package com.talterel.map.cn.common.event;

import com.talterel.map.cn.coupon.model.FilterItem;

/**
 * A coupon filter pick: key names the filter, item is the chosen entry.
 */
public class CouponFilterEvent {

    private String key;
    private FilterItem item;

    public CouponFilterEvent(String key, FilterItem item) {
        this.key = key;
        this.item = item;
    }

    public String getKey() {
        return key;
    }

    public FilterItem getItem() {
        return item;
    }
}
