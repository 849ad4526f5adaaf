package com.talterel.map.cn.search.model.res;

/**
 * The address an address search asked for: its lot-number (old) and road-name (new) forms in
 * Chinese and Korean, its point, and qlev, how exactly it was found (below 0: outside the mapped
 * area). dcode is the link key of the search ("code" or "code_query").
 */
public class RsAddr {

    private String dcode;
    private String oldAddr;
    private String oldAddrKr;
    private String newAddr;
    private String newAddrKr;
    private String locX;
    private String locY;
    private int qlev;

    public String getDcode() {
        return dcode;
    }

    public String getOldAddr() {
        return oldAddr;
    }

    public String getOldAddrKr() {
        return oldAddrKr;
    }

    public String getNewAddr() {
        return newAddr;
    }

    public String getNewAddrKr() {
        return newAddrKr;
    }

    public String getLocX() {
        return locX;
    }

    public String getLocY() {
        return locY;
    }

    public int getQlev() {
        return qlev;
    }
}
