package com.talterel.map.cn.category.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * The category tree of one kind ("life" or "map"): top categories, each with its sub categories.
 */
public class CategoryListResponse extends BaseResponse {

    private ArrayList<CategoryResponse> list;

    public ArrayList<CategoryResponse> getList() {
        return list;
    }
}
