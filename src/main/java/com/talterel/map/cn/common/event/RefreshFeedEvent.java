/*
 * Tells a receiver how to refresh a feed entry: which list row, the FeedList data, and whether the
 * entry was deleted or replied to. The four constructors each fill a larger set of these fields.
 * Any field a constructor leaves out keeps its default of -1, null or false.
 */
package com.talterel.map.cn.common.event;

import com.talterel.map.cn.feed.model.FeedList;

public class RefreshFeedEvent {

    /**
     * -1 means no row was given, as with the no-argument constructor and the (FeedList, boolean)
     * constructor.
     */
    private int listPosition = -1;
    private FeedList feedList = null;
    private boolean deleteFlag = false;
    private boolean replyFlag = false;

    public RefreshFeedEvent() {}

    /**
     * For when only the data and a delete flag are known; listPosition stays -1 and replyFlag
     * stays false.
     */
    public RefreshFeedEvent(FeedList feedList, boolean deleteFlag) {
        this.feedList = feedList;
        this.deleteFlag = deleteFlag;
    }

    public RefreshFeedEvent(int listPosition, FeedList feedList) {
        this.listPosition = listPosition;
        this.feedList = feedList;
    }

    public RefreshFeedEvent(int listPosition, FeedList feedList, boolean deleteFlag) {
        this.listPosition = listPosition;
        this.feedList = feedList;
        this.deleteFlag = deleteFlag;
    }
    
    public RefreshFeedEvent(int listPosition, FeedList feedList, boolean deleteFlag, boolean replyFlag) {
        this.listPosition = listPosition;
        this.feedList = feedList;
        this.deleteFlag = deleteFlag;
        this.replyFlag = replyFlag;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public FeedList getFeedList() {
        return feedList;
    }

    public void setFeedList(FeedList feedList) {
        this.feedList = feedList;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isReplyFlag() {
        return replyFlag;
    }

    public void setReplyFlag(boolean replyFlag) {
        this.replyFlag = replyFlag;
    }
}
