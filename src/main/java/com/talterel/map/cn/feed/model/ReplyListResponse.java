package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * The comments of one feed and the feed's comment count.
 */
public class ReplyListResponse extends BaseResponse {

    private int count;
    private ArrayList<ReplyList> replyList;

    public int getCount() {
        return count;
    }

    public ArrayList<ReplyList> getReplyList() {
        return replyList;
    }
}
