/*
 * Carries one tour reservation row from MyYoYakuResponse.tourList as plain fields with getters and
 * setters. Unlike MyYoYakuHotel, it does not implement Parcelable. The list fragment reads tId for
 * the tour reservation page URL, and cnTrName with locX/locY for the route end point.
 */
package com.talterel.map.cn.mypage.reservation.model;

public class MyYoYakuTour {
    /**
     * Fields are package-private and hold whatever was set; no accessor converts or validates a
     * value.
     */
    String krTrName;
    String cnTrName;
    /**
     * Appended as-is to HcoDefine.URL_RESERVATION_TOUR when the row is tapped.
     */
    String tId;
    String trStatus;
    String tourType;
    String trPickup;
    String dImage;
    String related1;
    String RESNUM;
    String trStartDate;
    int trPickupType;
    int tcId;
    int related1_no;
    int authId;

    /**
     * Stays 0.0 until set; the fragment turns each into text with String.valueOf, so 37.5665
     * becomes "37.5665".
     */
    double locX;
    double locY;
    /**
     * gathering_place, gathering_place_code and related1_no keep their underscores in the accessor
     * names too, such as getGathering_place.
     */
    String gathering_place;
    String gathering_place_code;

    int locL;

    int typeTour;

    public String getKrTrName() {
        return krTrName;
    }

    public void setKrTrName(String krTrName) {
        this.krTrName = krTrName;
    }

    /**
     * Read by the fragment as the PoiInfo name when the route button is tapped for a tour row.
     */
    public String getCnTrName() {
        return cnTrName;
    }

    public void setCnTrName(String cnTrName) {
        this.cnTrName = cnTrName;
    }

    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String getTrStatus() {
        return trStatus;
    }

    public void setTrStatus(String trStatus) {
        this.trStatus = trStatus;
    }

    public String getTourType() {
        return tourType;
    }

    public void setTourType(String tourType) {
        this.tourType = tourType;
    }

    public String getTrPickup() {
        return trPickup;
    }

    public void setTrPickup(String trPickup) {
        this.trPickup = trPickup;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public String getRelated1() {
        return related1;
    }

    public void setRelated1(String related1) {
        this.related1 = related1;
    }

    public String getRESNUM() {
        return RESNUM;
    }

    public void setRESNUM(String RESNUM) {
        this.RESNUM = RESNUM;
    }

    public String getTrStartDate() {
        return trStartDate;
    }

    public void setTrStartDate(String trStartDate) {
        this.trStartDate = trStartDate;
    }

    public int getTrPickupType() {
        return trPickupType;
    }

    public void setTrPickupType(int trPickupType) {
        this.trPickupType = trPickupType;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getRelated1_no() {
        return related1_no;
    }

    public void setRelated1_no(int related1_no) {
        this.related1_no = related1_no;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    /**
     * Returns the raw double; the fragment does the conversion to text.
     */
    public double getLocX() {
        return locX;
    }

    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return locY;
    }

    public void setLocY(double locY) {
        this.locY = locY;
    }

    public String getGathering_place() {
        return gathering_place;
    }

    public void setGathering_place(String gathering_place) {
        this.gathering_place = gathering_place;
    }

    public String getGathering_place_code() {
        return gathering_place_code;
    }

    public void setGathering_place_code(String gathering_place_code) {
        this.gathering_place_code = gathering_place_code;
    }

    public int getLocL() {
        return locL;
    }

    public void setLocL(int locL) {
        this.locL = locL;
    }

    public int getTypeTour() {
        return typeTour;
    }

    public void setTypeTour(int typeTour) {
        this.typeTour = typeTour;
    }
}
