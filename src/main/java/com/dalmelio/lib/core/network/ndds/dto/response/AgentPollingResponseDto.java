/*
 * Response to agent polling: a TMA code, a list of polling boxes and one device box. The setters
 * store these values and the getters return them unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TmaDeviceBoxInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.TmaPollingBoxInfo;

import java.util.List;

public class AgentPollingResponseDto extends NddsResponseDto {
    /** TMA 구분 코드 */
    private String tmaCd;
    /** TMA 폴링 박스 */
    private List<TmaPollingBoxInfo> tmaPollingBoxInfos;
    /** TMA 정보 수집 박스 */
    private TmaDeviceBoxInfo tmaPollingDeviceBoxInfo;

    public void setTmaCd(String tmaCd) {
        this.tmaCd = tmaCd;
    }

    public String getTmaCd() {
        return tmaCd;
    }

    public void setTmaPollingBoxInfos(List<TmaPollingBoxInfo> tmaPollingBoxInfos) {
        this.tmaPollingBoxInfos = tmaPollingBoxInfos;
    }

    /**
     * Stays null until set, since no empty list is created here, so check for null before
     * iterating.
     */
    public List<TmaPollingBoxInfo> getTmaPollingBoxInfos() {
        return tmaPollingBoxInfos;
    }

    public void setTmaPollingDeviceBoxInfo(TmaDeviceBoxInfo tmaPollingDeviceBoxInfo) {
        this.tmaPollingDeviceBoxInfo = tmaPollingDeviceBoxInfo;
    }

    /**
     * A single device box, unlike the list of boxes in CollectDeviceInfoResponseDto.
     */
    public TmaDeviceBoxInfo getTmaPollingDeviceBoxInfo() {
        return tmaPollingDeviceBoxInfo;
    }
}
