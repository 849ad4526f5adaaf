package com.talterel.map.cn.myjourney.model;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * Server reply for removing several saved places at once: how many were removed and the journey
 * count left.
 */
public class ForumLikeOffResponse extends BaseResponse {

    private int myJourneyCount;
    private int deletedCount;

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public int getDeletedCount() {
        return deletedCount;
    }
}
