/*
 * Carries a selection as an int fno and a String cnName, both required by the only constructor;
 * nothing checks cnName for null.
 */
package com.talterel.map.cn.common.event;

public class PlannerSelectEvent {

    private int fno;
    private String cnName;

    public PlannerSelectEvent(int fno, String cnName){
        this.fno = fno;
        this.cnName = cnName;
    }

    public int getFno() {
        return fno;
    }

    public void setFno(int fno) {
        this.fno = fno;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }
}
