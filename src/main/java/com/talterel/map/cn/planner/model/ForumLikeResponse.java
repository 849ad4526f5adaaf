/*
 * Response carrying an id, an existence flag, a journey count and a like count on top of
 * BaseResponse, exposed through plain getters and setters.
 */
package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class ForumLikeResponse extends BaseResponse {

    private int id;
    /**
     * Read through isExist() and written through setExist(); a new instance starts at false.
     */
    private boolean isExist;
    private int myJourneyCount; // 내 여정 개수
    private int likeCount; // 좋아요 개수

    public ForumLikeResponse() {
    }

    /**
     * Carries only the journey count; the other fields keep their defaults of 0 and false.
     */
    public ForumLikeResponse(int value) {
        myJourneyCount = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public void setMyJourneyCount(int myJourneyCount) {
        this.myJourneyCount = myJourneyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
