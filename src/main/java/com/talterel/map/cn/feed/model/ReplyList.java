/*
 * Holds one comment row and, in reReplyList, rows of the same type, so comments nest as a tree
 * read through the getters.
 */
package com.talterel.map.cn.feed.model;

import java.util.ArrayList;

/**
 * One comment of a feed with its sub-replies. valid "N" marks a deleted comment.
 */
public class ReplyList {

    private int id;
    private String authId;
    private String memberName;
    private String content;
    private String editDate;
    private String valid;
    /**
     * Nested rows reuse this class; the field stays null when no sub-replies were set.
     */
    private ArrayList<ReplyList> reReplyList;

    public int getId() {
        return id;
    }

    public String getAuthId() {
        return authId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getContent() {
        return content;
    }

    public String getEditDate() {
        return editDate;
    }

    public String getValid() {
        return valid;
    }

    public ArrayList<ReplyList> getReReplyList() {
        return reReplyList;
    }
}
