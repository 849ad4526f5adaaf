package com.talterel.map.cn.search.model;

/**
 * One tour product card: image, title, review score ("4.5") and count, sale percentage, list and
 * sale prices with their currency and suffix, and the product page.
 */
public class Tour {

    private String img;
    private String title;
    private String reviewScore;
    private int reviewCount;
    private int pricePct;
    private int priceDisp;
    private int priceInfo;
    private String priceCurrency;
    private String priceWave;
    private String url;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getReviewScore() {
        return reviewScore;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getPricePct() {
        return pricePct;
    }

    public int getPriceDisp() {
        return priceDisp;
    }

    public int getPriceInfo() {
        return priceInfo;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public String getPriceWave() {
        return priceWave;
    }

    public String getUrl() {
        return url;
    }
}
