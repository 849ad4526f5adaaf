/*
 * In-memory holder for data shared between screens: category lists, the user name and a
 * first-home-map flag. getInstance always returns the one eagerly created object. Nothing is
 * written to storage, so values last only while the process lives, and fields are read and written
 * without synchronization.
 */
package com.talterel.map.cn.common;

import com.talterel.map.cn.category.model.CategoryResponse;

import java.util.ArrayList;

public class Preference {

    /**
     * Starts true and stays so until setFirstHomeMap changes it.
     */
    boolean isFirstHomeMap = true;
    private static Preference ourInstance = new Preference();

    public static Preference getInstance() {
        return ourInstance;
    }

    private Preference() {
    }

    /**
     * Public, so callers can create separate instances, and data set on those is not seen through
     * getInstance.
     */
    public Preference(ArrayList<CategoryResponse> categoriList){
        this.categoriList = categoriList;
    }

    ArrayList<CategoryResponse> categoriList;

    public ArrayList<CategoryResponse> getCategoriList() {
        return categoriList;
    }

    public void setCategoriList(ArrayList<CategoryResponse> categoriList) {
        this.categoriList = categoriList;
    }

    ArrayList<CategoryResponse> categoriLifeList;

    public ArrayList<CategoryResponse> getCategoriLifeList() {
        return categoriLifeList;
    }

    public void setCategoriLifeList(ArrayList<CategoryResponse> categoriLifeList) {
        this.categoriLifeList = categoriLifeList;
    }

    String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isFirstHomeMap() {
        return isFirstHomeMap;
    }

    public void setFirstHomeMap(boolean firstHomeMap) {
        isFirstHomeMap = firstHomeMap;
    }
}
