/*
 * Records a past position: a session id string, integer X and Y coordinates and an arrival time
 * string, each with a plain getter and setter and no validation.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class RoutePastPositionInfo{
    private String pastSessionId;
    /**
     * The coordinates default to 0 when unset, so a caller cannot tell an unset value from a real
     * zero.
     */
    private int pastXpos;
    private int pastYpos;
    private String pastArrivalTime;
    
    public RoutePastPositionInfo(){
    }
    
    public String getPastSessionId(){
        return pastSessionId;
    }

    public void setPastSessionId(String pastSessionId){
        this.pastSessionId = pastSessionId;
    }

    public int getPastXpos(){
        return pastXpos;
    }

    public void setPastXpos(int pastXpos){
        this.pastXpos = pastXpos;
    }

    public int getPastYpos(){
        return pastYpos;
    }

    public void setPastYpos(int pastYpos){
        this.pastYpos = pastYpos;
    }

    public String getPastArrivalTime(){
        return pastArrivalTime;
    }

    public void setPastArrivalTime(String pastArrivalTime){
        this.pastArrivalTime = pastArrivalTime;
    }
}
