/*
 * Holds the Android resource ids for one guide page: string ids for title and subtitle, plus
 * drawable ids for the main image and the page dot. SplashAdapter reads them through the getters;
 * the no-arg constructor leaves all four at 0.
 */
package com.talterel.map.cn.splash.model;

public class SplashModel {
    int splashTitle;
    int splashSubTitle;
    int splashImg;
    int splashDot;



    public SplashModel() {

    }

    /**
     * Arguments go in the order title, subtitle, image, dot.
     */
    public SplashModel(int title, int subTitle, int img, int dot) {
        this.splashTitle = title;
        this.splashSubTitle = subTitle;
        this.splashImg = img;
        this.splashDot = dot;
    }

    public int getSplashTitle() {
        return splashTitle;
    }

    public void setSplashTitle(int splashTitle) {
        this.splashTitle = splashTitle;
    }

    public int getSplashSubTitle() {
        return splashSubTitle;
    }

    public void setSplashSubTitle(int splashSubTitle) {
        this.splashSubTitle = splashSubTitle;
    }

    public int getSplashImg() {
        return splashImg;
    }

    public void setSplashImg(int splashImg) {
        this.splashImg = splashImg;
    }

    public int getSplashDot() {
        return splashDot;
    }

    public void setSplashDot(int splashDot) {
        this.splashDot = splashDot;
    }
}
