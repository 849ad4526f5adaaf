/*
 * Server response extending BaseResponse that carries a single FeedList under the field feed.
 */
package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class EditFeedRangeResponse extends BaseResponse {

    FeedList feed;

    public FeedList getFeed() {
        return feed;
    }

    public void setFeed(FeedList feed) {
        this.feed = feed;
    }
}
