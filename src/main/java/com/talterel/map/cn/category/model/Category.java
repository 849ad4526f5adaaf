/*
 * Mutable bean pairing a category name with a number; its package-private fields are also
 * reachable directly within this package.
 */
package com.talterel.map.cn.category.model;

public class Category {

    String CN_SNAME;
    int SNO;

    public String getCN_SNAME() {
        return CN_SNAME;
    }

    public void setCN_SNAME(String CN_SNAME) {
        this.CN_SNAME = CN_SNAME;
    }

    public int getSNO() {
        return this.SNO;
    }

    public void setSNO(int SNO) {
        this.SNO = SNO;
    }
}
