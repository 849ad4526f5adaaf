/*
 * Response holding transport results as two objects: public transport info and other traffic POI
 * info.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PublicInfo;

public class FindAllTransportResponseDto extends NddsResponseDto {
    /**
     * Null until set; the getter returns the stored object, not a copy.
     */
    private PublicInfo publicInfo;
    // 기타 교통 정보
    private PoiInfo poiInfo;

    public PublicInfo getPublicInfo() {
        return publicInfo;
    }

    public void setPublicInfo(PublicInfo publicInfo) {
        this.publicInfo = publicInfo;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }
}
