/*
 * Plain holder for a coupon name, a download date kept as text, and a checked flag; the date
 * string is never parsed or validated.
 */
package com.talterel.map.cn.coupon.model;

public class CouponMyModel {
    String couponName;
    String couponDownDate;
    /**
     * Starts false, so an instance built with the empty constructor is unchecked; the
     * three-argument constructor overwrites it with the value passed in.
     */
    boolean couponChk = false;

    public CouponMyModel() {

    }

    public CouponMyModel(String couponName, String couponDownDate, boolean couponChk) {
        this.couponName = couponName;
        this.couponDownDate = couponDownDate;
        this.couponChk = couponChk;

    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponDownDate() {
        return couponDownDate;
    }

    public void setCouponDownDate(String couponDownDate) {
        this.couponDownDate = couponDownDate;
    }

    public boolean isCouponChk() {
        return couponChk;
    }

    public void setCouponChk(boolean couponChk) {
        this.couponChk = couponChk;
    }
}
