package com.talterel.map.cn.mypage.push;

/**
 * One notification about a feed: its text, when it came ("yyyy-MM-dd HH:mm:ss") and whether the
 * member has read it.
 */
public class Alarm {
    int id;
    int feedId;
    String content;
    String regDate;
    boolean readYn;

    public int getId() {
        return id;
    }

    public int getFeedId() {
        return feedId;
    }

    public String getContent() {
        return content;
    }

    public String getRegDate() {
        return regDate;
    }

    public boolean isReadYn() {
        return readYn;
    }

    public void setReadYn(boolean readYn) {
        this.readYn = readYn;
    }
}
