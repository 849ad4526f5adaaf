/*
 * Carries three int counts in a single event: a place count, a subject count and myjourneyCount.
 * The no-argument constructor leaves all three at 0.
 */
package com.talterel.map.cn.common.event;

public class MyJourneyEvent {

    private int myjourneyPlaceCnt = 0;
    private int myjourneySubjectCnt = 0;
    private int myjourneyCount = 0;

    public MyJourneyEvent() {};

    /**
     * Values are stored as given with no range check, so a negative count passes through
     * unchanged.
     */
    public MyJourneyEvent(int myjourneyPlaceCnt, int myjourneySubjectCnt, int myjourneyCount) {
        this.myjourneyPlaceCnt = myjourneyPlaceCnt;
        this.myjourneySubjectCnt = myjourneySubjectCnt;
        this.myjourneyCount = myjourneyCount;
    }

    public int getMyjourneyPlaceCnt() {
        return myjourneyPlaceCnt;
    }

    public void setMyjourneyPlaceCnt(int myjourneyPlaceCnt) {
        this.myjourneyPlaceCnt = myjourneyPlaceCnt;
    }

    public int getMyjourneySubjectCnt() {
        return myjourneySubjectCnt;
    }

    public void setMyjourneySubjectCnt(int myjourneySubjectCnt) {
        this.myjourneySubjectCnt = myjourneySubjectCnt;
    }

    public int getMyjourneyCount() {
        return myjourneyCount;
    }

    public void setMyjourneyCount(int myjourneyCount) {
        this.myjourneyCount = myjourneyCount;
    }
}
