/*
 * Holds a node jam rank response as repeatCnt and a list of NodeJamRankJamPrioritysInfo entries,
 * each behind plain accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.NodeJamRankJamPrioritysInfo;

import java.util.List;

public class FindNodeJamRankResponseDto extends NddsResponseDto{
    /**
     * repeatCnt is stored as given; nothing here relates it to the size of
     * nodeJamRankJamPrioritys, and it is 0 until set.
     */
    private int repeatCnt; 
    private List<NodeJamRankJamPrioritysInfo> nodeJamRankJamPrioritys;
    
    public int getRepeatCnt() {
        return repeatCnt;
    }
    public void setRepeatCnt(int repeatCnt) {
        this.repeatCnt = repeatCnt;
    }
    public List<NodeJamRankJamPrioritysInfo> getNodeJamRankJamPrioritys() {
        return nodeJamRankJamPrioritys;
    }
    
    public void setNodeJamRankJamPrioritys(List<NodeJamRankJamPrioritysInfo> nodeJamRankJamPrioritys) {
        this.nodeJamRankJamPrioritys = nodeJamRankJamPrioritys;
    }
    
    
}
