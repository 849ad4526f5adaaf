/*
 * Pairs an int sid with an array of long values named wifiAps; it is Serializable, and both field
 * types serialize with no extra code.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class StationDatasInfo implements Serializable{
    private int sid;
    private long[] wifiAps;
    
    public StationDatasInfo(){
    }
    
    public int getSid(){
        return sid;
    }
    
    public void setSid(int sid){
        this.sid = sid;
    }
    
    public long[] getWifiAps(){
        return wifiAps;
    }
    
    public void setWifiAps(long[] wifiAps){
        this.wifiAps = wifiAps;
    }
}
