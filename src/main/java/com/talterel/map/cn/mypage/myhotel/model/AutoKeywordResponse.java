package com.talterel.map.cn.mypage.myhotel.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * Suggested keywords for the text typed so far; list stays null when the reply leaves it out.
 */
public class AutoKeywordResponse extends BaseResponse {
    ArrayList<String> list;

    public ArrayList<String> getList() {
        return list;
    }
}
