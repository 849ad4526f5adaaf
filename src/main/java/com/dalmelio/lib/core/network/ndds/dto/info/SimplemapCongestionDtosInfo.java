/*
 * Describes one link in two directions: a link id, a name, start and end node names, then for down
 * and up a travel time int, a link length long and a congestion string, plus a cctvFlag string.
 * Each value passes through its getter and setter unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class SimplemapCongestionDtosInfo{
    private String smLinkId;
    private String distributeName;
    private String stNodeName;
    private String edNodeName;
    /**
     * Travel times are int while lengths are long, so assigning a length to an int needs a cast
     * that truncates values above 2147483647.
     */
    private int downtravelTime;
    private long downLinkLen;
    /**
     * Congestion is held as text, not a number, so any ordering or comparison between levels is
     * left to the caller.
     */
    private String downCongestion;
    private int uptravelTime;
    private long upLinkLen;
    private String upCongestion;
    /**
     * The flag is a string rather than a boolean, so null, empty and any other text are all
     * possible values.
     */
    private String cctvFlag;
    
    public SimplemapCongestionDtosInfo(){
    }
    
    public String getSmLinkId(){
        return smLinkId;
    }

    public void setSmLinkId(String smLinkId){
        this.smLinkId = smLinkId;
    }

    public String getDistributeName(){
        return distributeName;
    }

    public void setDistributeName(String distributeName){
        this.distributeName = distributeName;
    }

    public String getStNodeName(){
        return stNodeName;
    }

    public void setStNodeName(String stNodeName){
        this.stNodeName = stNodeName;
    }

    public String getEdNodeName(){
        return edNodeName;
    }

    public void setEdNodeName(String edNodeName){
        this.edNodeName = edNodeName;
    }

    public int getDowntravelTime(){
        return downtravelTime;
    }

    public void setDowntravelTime(int downtravelTime){
        this.downtravelTime = downtravelTime;
    }

    public long getDownLinkLen(){
        return downLinkLen;
    }

    public void setDownLinkLen(long downLinkLen){
        this.downLinkLen = downLinkLen;
    }

    public String getDownCongestion(){
        return downCongestion;
    }

    public void setDownCongestion(String downCongestion){
        this.downCongestion = downCongestion;
    }

    public int getUptravelTime(){
        return uptravelTime;
    }

    public void setUptravelTime(int uptravelTime){
        this.uptravelTime = uptravelTime;
    }

    public long getUpLinkLen(){
        return upLinkLen;
    }

    public void setUpLinkLen(long upLinkLen){
        this.upLinkLen = upLinkLen;
    }

    public String getUpCongestion(){
        return upCongestion;
    }

    public void setUpCongestion(String upCongestion){
        this.upCongestion = upCongestion;
    }

    public String getCctvFlag(){
        return cctvFlag;
    }

    public void setCctvFlag(String cctvFlag){
        this.cctvFlag = cctvFlag;
    }
}
