/*
 * Mutable bean grouping a parent entry's name and number with a list of Category entries, plus
 * type and image strings; every field is package-private and filled through setters or the
 * three-argument constructor.
 */
package com.talterel.map.cn.category.model;

import java.util.ArrayList;

public class CategoryResponse {

    String CN_NAME;
    int NO;
    ArrayList<Category> list;
    String CAT_TYPE;
    String IMG;

    public CategoryResponse() {

    }

    /**
     * Leaves CAT_TYPE and IMG null; the list is stored by reference, so later changes to the
     * caller's list show here too.
     */
    public CategoryResponse(String CN_NAME, int NO, ArrayList<Category> list) {
        this.CN_NAME = CN_NAME;
        this.NO = NO;
        this.list = list;
    }

    public String getCN_NAME() {
        return CN_NAME;
    }

    public void setCN_NAME(String CN_NAME) {
        this.CN_NAME = CN_NAME;
    }

    public int getNO() {
        return NO;
    }

    public void setNO(int NO) {
        this.NO = NO;
    }

    public ArrayList<Category> getList() {
        return list;
    }

    public void setList(ArrayList<Category> list) {
        this.list = list;
    }

    public String getCAT_TYPE() {
        return CAT_TYPE;
    }

    public void setCAT_TYPE(String CAT_TYPE) {
        this.CAT_TYPE = CAT_TYPE;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }
}
