/*
 * Response to device-info collection: a TMA code and the list of device boxes returned for it.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TmaDeviceBoxInfo;

import java.util.List;

public class CollectDeviceInfoResponseDto extends NddsResponseDto {
    /** TMA 구분 코드 */
    private String tmaCd;
    /** TMA 정보 수집 결과 박스 리스트 */
    private List<TmaDeviceBoxInfo> tmaDeviceBoxInfos;

    public void setTmaCd(String tmaCd) {
        this.tmaCd = tmaCd;
    }

    public String getTmaCd() {
        return tmaCd;
    }

    public void setTmaDeviceBoxInfos(List<TmaDeviceBoxInfo> tmaDeviceBoxInfos) {
        this.tmaDeviceBoxInfos = tmaDeviceBoxInfos;
    }

    /**
     * Returns the stored reference as is, or null when no list was set.
     */
    public List<TmaDeviceBoxInfo> getTmaDeviceBoxInfos() {
        return tmaDeviceBoxInfos;
    }
}
