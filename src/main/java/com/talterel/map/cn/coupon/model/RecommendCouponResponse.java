/*
 * Holds a list of PoiDetailInfoResponse entries on top of BaseResponse; the getter returns the
 * same reference that was set, and it is null until then.
 */
package com.talterel.map.cn.coupon.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.PoiDetailInfoResponse;

import java.util.ArrayList;

public class RecommendCouponResponse extends BaseResponse {

    ArrayList<PoiDetailInfoResponse> recommendList;

    public ArrayList<PoiDetailInfoResponse> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(ArrayList<PoiDetailInfoResponse> recommendList) {
        this.recommendList = recommendList;
    }
}
