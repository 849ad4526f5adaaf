package com.talterel.map.cn.home.model;

/**
 * Bus event posted when the user confirms leaving the app: the home map saves where it is, then
 * the app finishes.
 */
public class MapLocationSave {

    boolean finish;

    public MapLocationSave(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
