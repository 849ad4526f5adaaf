/*
 * Holds the partner details for one POI: id, join type and name, cash and card rates, weekday and
 * weekend work times, an http string, parking, benefit, usage guide and information texts, ten
 * numbered item texts and eleven int lengths. Every member is a pass-through getter or setter. The
 * lengths are stored separately from the texts, so nothing here keeps InfoLen or any ItemNLen
 * equal to the length of its matching string. For example, a caller that sets item1Info to a
 * 12-character string must also call setItem1Len(12) itself. Several fields start with a capital
 * letter while their accessors use the usual getX and setX form, so code that reads fields
 * directly sees the capitalised names.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 제휴 상세 정보
 */
public class PoiJoinInfoViews {

    private String poiId;
    private String joinType;
    private String poiName;
    private String cashRate;
    /**
     * Both rates are strings, and this class enforces no numeric or percentage format on them.
     */
    private String cardRate;
    private String workTime;
    private String weekendWorkTime;
    private String http;
    /**
     * parkYn is a string, so it is matched as text rather than read as a boolean.
     */
    private String parkYn;
    private String benefit;
    private String useGuide;
    /**
     * The field and both of its accessors use the spelling infomation, so name-based mapping
     * expects exactly that key.
     */
    private String infomation;
    private String item1Info;
    private String item2Info;
    private String item3Info;
    /**
     * Unlike its neighbours, this field starts with a capital letter; getItem4Info and
     * setItem4Info still reach it, so code that goes through the accessors is not affected by the
     * casing.
     */
    private String Item4Info;
    private String item5Info;
    private String item6Info;
    private String item7Info;
    private String item8Info;
    private String item9Info;
    private String item10Info;

    /**
     * The lengths are ints that default to 0, so an unset length reads 0 even when the matching
     * text is not empty.
     */
    private int InfoLen ;
    private int Item1Len ;
    /**
     * This is the only length field that starts with a lowercase letter, so its setter needs
     * this.item2Len, while the other setters assign the capitalised fields directly.
     */
    private int item2Len ;
    private int Item3Len ;
    private int Item4Len ;
    private int Item5Len ;
    private int Item6Len ;
    private int Item7Len ;
    private int Item8Len ;
    private int Item9Len ;
    private int Item10Len ;
    
    public PoiJoinInfoViews() {
    }

    public int getInfoLen() {
        return InfoLen;
    }

    public void setInfoLen(int infoLen) {
        // No this. is needed here because the parameter infoLen differs in case from the field
        // InfoLen; if the field were renamed to infoLen, this line would assign the parameter to
        // itself and the field would stay 0.
        InfoLen = infoLen;
    }

    public int getItem1Len() {
        return Item1Len;
    }

    public void setItem1Len(int item1Len) {
        // This works the same way as setInfoLen: Item1Len and item1Len differ only in case, and
        // that difference is what keeps the assignment from being a self-assignment.
        Item1Len = item1Len;
    }

    public int getItem2Len() {
        return item2Len;
    }

    public void setItem2Len(int item2Len) {
        this.item2Len = item2Len;
    }

    public int getItem3Len() {
        return Item3Len;
    }

    public void setItem3Len(int item3Len) {
        Item3Len = item3Len;
    }

    public int getItem4Len() {
        return Item4Len;
    }

    public void setItem4Len(int item4Len) {
        Item4Len = item4Len;
    }

    public int getItem5Len() {
        return Item5Len;
    }

    public void setItem5Len(int item5Len) {
        Item5Len = item5Len;
    }

    public int getItem6Len() {
        return Item6Len;
    }

    public void setItem6Len(int item6Len) {
        Item6Len = item6Len;
    }

    public int getItem7Len() {
        return Item7Len;
    }

    public void setItem7Len(int item7Len) {
        Item7Len = item7Len;
    }

    public int getItem8Len() {
        return Item8Len;
    }

    public void setItem8Len(int item8Len) {
        Item8Len = item8Len;
    }

    public int getItem9Len() {
        return Item9Len;
    }

    public void setItem9Len(int item9Len) {
        Item9Len = item9Len;
    }

    public int getItem10Len() {
        return Item10Len;
    }

    public void setItem10Len(int item10Len) {
        Item10Len = item10Len;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getCashRate() {
        return cashRate;
    }

    public void setCashRate(String cashRate) {
        this.cashRate = cashRate;
    }

    public String getCardRate() {
        return cardRate;
    }

    public void setCardRate(String cardRate) {
        this.cardRate = cardRate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getWeekendWorkTime() {
        return weekendWorkTime;
    }

    public void setWeekendWorkTime(String weekendWorkTime) {
        this.weekendWorkTime = weekendWorkTime;
    }

    public String getHttp() {
        return http;
    }

    public void setHttp(String http) {
        this.http = http;
    }

    public String getParkYn() {
        return parkYn;
    }

    public void setParkYn(String parkYn) {
        this.parkYn = parkYn;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public String getUseGuide() {
        return useGuide;
    }

    public void setUseGuide(String useGuide) {
        this.useGuide = useGuide;
    }

    public String getInfomation() {
        return infomation;
    }

    public void setInfomation(String infomation) {
        this.infomation = infomation;
    }

    public String getItem1Info() {
        return item1Info;
    }

    public void setItem1Info(String item1Info) {
        this.item1Info = item1Info;
    }

    public String getItem2Info() {
        return item2Info;
    }

    public void setItem2Info(String item2Info) {
        this.item2Info = item2Info;
    }

    public String getItem3Info() {
        return item3Info;
    }

    public void setItem3Info(String item3Info) {
        this.item3Info = item3Info;
    }

    public String getItem4Info() {
        return Item4Info;
    }

    public void setItem4Info(String item4Info) {
        // This relies on the same case difference between Item4Info and item4Info; if the field
        // were renamed to lowercase, the line would need this. in front to keep storing the value.
        Item4Info = item4Info;
    }

    public String getItem5Info() {
        return item5Info;
    }

    public void setItem5Info(String item5Info) {
        this.item5Info = item5Info;
    }

    public String getItem6Info() {
        return item6Info;
    }

    public void setItem6Info(String item6Info) {
        this.item6Info = item6Info;
    }

    public String getItem7Info() {
        return item7Info;
    }

    public void setItem7Info(String item7Info) {
        this.item7Info = item7Info;
    }

    public String getItem8Info() {
        return item8Info;
    }

    public void setItem8Info(String item8Info) {
        this.item8Info = item8Info;
    }

    public String getItem9Info() {
        return item9Info;
    }

    public void setItem9Info(String item9Info) {
        this.item9Info = item9Info;
    }

    public String getItem10Info() {
        return item10Info;
    }

    public void setItem10Info(String item10Info) {
        this.item10Info = item10Info;
    }

}
