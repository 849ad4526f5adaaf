/*
 * Carries one open-range selection as an int that the only constructor requires; the setter can
 * replace it afterwards.
 */
package com.talterel.map.cn.common.event;

public class FeedDetailOpenRangeEvent {

    private int selectOpenrange;

    public FeedDetailOpenRangeEvent(int selectOpenrange){
        this.selectOpenrange = selectOpenrange;
    }

    public int getSelectOpenrange() {
        return selectOpenrange;
    }

    public void setSelectOpenrange(int selectOpenrange) {
        this.selectOpenrange = selectOpenrange;
    }


}
