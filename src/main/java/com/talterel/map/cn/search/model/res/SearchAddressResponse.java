package com.talterel.map.cn.search.model.res;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of an address search: the address that was asked for (rsAddr), the hit count, the
 * current page cp of tp pages, and the places found around it.
 */
public class SearchAddressResponse extends BaseResponse {

    private RsAddr rsAddr;
    private int count;
    private int cp;
    private int tp;
    private ArrayList<SearchResult> list;

    public RsAddr getRsAddr() {
        return rsAddr;
    }

    public int getCount() {
        return count;
    }

    public int getCp() {
        return cp;
    }

    public int getTp() {
        return tp;
    }

    public ArrayList<SearchResult> getList() {
        return list;
    }
}
