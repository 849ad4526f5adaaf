/*
 * Carries the result of a bus station real-time query as a busStopCount value and a list of
 * BusStationRealTimesInfo entries, each set and read through plain accessors with no checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.BusStationRealTimesInfo;

import java.util.List;

public class FindBusStationRealtimeResponseDto extends NddsResponseDto {
    /**
     * busStopCount is a separate int, 0 until set, and is neither derived from nor checked against
     * the list's size.
     */
    private int busStopCount;
    private List<BusStationRealTimesInfo> busStationRealTimes;
    
    public int getBusStopCount() {
        return busStopCount;
    }
    public void setBusStopCount(int busStopCount) {
        this.busStopCount = busStopCount;
    }
    public List<BusStationRealTimesInfo> getBusStationRealTimes() {
        return busStationRealTimes;
    }
    public void setBusStationRealTimes(List<BusStationRealTimesInfo> busStationRealTimes) {
        this.busStationRealTimes = busStationRealTimes;
    }
    
}
