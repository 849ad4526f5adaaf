/*
 * Wraps a list of BestCoupon records on top of BaseResponse; the getter returns the stored list
 * itself, not a copy, and the list is null until it is set.
 */
package com.talterel.map.cn.coupon.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class BestCouponResponse extends BaseResponse {

    ArrayList<BestCoupon> bestCouponList;

    public ArrayList<BestCoupon> getBestCouponList() {
        return bestCouponList;
    }

    public void setBestCouponList(ArrayList<BestCoupon> bestCouponList) {
        this.bestCouponList = bestCouponList;
    }
}
