/*
 * Carries a ForumLikeResponse, optionally with the list row it belongs to and whether the like
 * applies to a subject. Constructors that omit those values leave listPosition at -1 and
 * isSubjectLike false.
 */
package com.talterel.map.cn.common.event;

import com.talterel.map.cn.planner.model.ForumLikeResponse;

public class ForumLikeEvent {

    /**
     * -1 marks an event that names no list row, as with the no-argument and single-argument
     * constructors.
     */
    private int listPosition = -1;
    private ForumLikeResponse forumLikeResponse;
    private boolean isSubjectLike = false;

    /**
     * All three fields keep their defaults: -1, null and false.
     */
    public ForumLikeEvent() {}

    public ForumLikeEvent(ForumLikeResponse forumLikeResponse) {
        this.forumLikeResponse = forumLikeResponse;
    }

    public ForumLikeEvent(int listPosition, ForumLikeResponse forumLikeResponse) {
        this.listPosition = listPosition;
        this.forumLikeResponse = forumLikeResponse;
    }

    public ForumLikeEvent(int listPosition, ForumLikeResponse forumLikeResponse, boolean isSubjectLike) {
        this.listPosition = listPosition;
        this.forumLikeResponse = forumLikeResponse;
        this.isSubjectLike = isSubjectLike;
    }

    public boolean isSubjectLike() {
        return isSubjectLike;
    }

    public void setSubjectLike(boolean subjectLike) {
        isSubjectLike = subjectLike;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public ForumLikeResponse getForumLikeResponse() {
        return forumLikeResponse;
    }

    public void setForumLikeResponse(ForumLikeResponse forumLikeResponse) {
        this.forumLikeResponse = forumLikeResponse;
    }
}
