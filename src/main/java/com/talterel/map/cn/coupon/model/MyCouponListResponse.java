/*
 * Carries a list of MyCoupon items plus three plain values, allCount, cp and hasMore, on top of
 * BaseResponse; nothing here derives those values from the list, so they hold only what was set.
 */
package com.talterel.map.cn.coupon.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class MyCouponListResponse extends BaseResponse {

    int allCount;
    int cp;
    boolean hasMore;
    ArrayList<MyCoupon> myCouponList;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getCp() {
        return cp;
    }

    public void setCp(int cp) {
        this.cp = cp;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this response; it is null until set.
     */
    public ArrayList<MyCoupon> getMyCouponList() {
        return myCouponList;
    }

    public void setMyCouponList(ArrayList<MyCoupon> myCouponList) {
        this.myCouponList = myCouponList;
    }

}
