/*
 * Extends BaseResponse with one boolean flag and three int counts, each exposed through a plain
 * getter and setter.
 */
package com.talterel.map.cn.search.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class ToggleGoodResponse extends BaseResponse {

    private boolean isExist;
    private int updateFalse;
    private int updateTrue;
    private int updateCount;

    /**
     * The pair is named isExist and setExist, so bean-style tools see a property called exist
     * rather than isExist.
     */
    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public int getUpdateFalse() {
        return updateFalse;
    }

    public void setUpdateFalse(int updateFalse) {
        this.updateFalse = updateFalse;
    }

    public int getUpdateTrue() {
        return updateTrue;
    }

    public void setUpdateTrue(int updateTrue) {
        this.updateTrue = updateTrue;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }
}
