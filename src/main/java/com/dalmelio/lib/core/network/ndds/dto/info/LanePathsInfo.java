/*
 * Holds one pair of string coordinates, navX and navY, as a serializable bean; navY is written
 * only through setyPos, because the class has no setNavY.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class LanePathsInfo implements Serializable{
    private String navX;
    private String navY;
    
    public LanePathsInfo() {
    }
    
    public String getNavX() {
        return navX;
    }
    
    public void setNavX(String navX) {
        this.navX = navX;
    }
    
    public String getNavY() {
        return navY;
    }
    
    public void setyPos(String navY) {
        this.navY = navY;
    }
}
