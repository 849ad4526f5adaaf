/*
 * Server response extending BaseResponse that carries whether a like exists and the current like
 * count, each with a plain getter and setter.
 */
package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class FeedLikeResponse extends BaseResponse {

    boolean isExist;

    int likeCount;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
