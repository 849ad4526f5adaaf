/*
 * Response holder for a simplemap traffic congestion query, holding a base time, a map name, an
 * encoded image string, congestion entries and CCTV entries. Each list has its own int count
 * field. The setters store counts and lists independently, so nothing in this class keeps a count
 * equal to its list's size, and a caller that changes one must update the other to keep them
 * matching.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.SimplemapCctvDtosInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.SimplemapCongestionDtosInfo;

import java.util.List;

public class SmimageTrafficCongestionResponseDto extends NddsResponseDto {

    // 교통 소통 정보 기준 시간 : string
    private String baseSdttm;

    // Simplemap 명칭 : string
    private String smName;

    // Simplemap Encoding Image : string
    private String simplemapEncodingImage;

    // 교통 소통 정보 수 : 32bit
    private int trafficCongestionSize;

    // 교통 소통 정보 DTO 목록
    private List<SimplemapCongestionDtosInfo> simplemapCongestionDtos;

    // CCTV 동영상 수 : 32bit
    private int simplemapCctvCount;

    // CCTV 동영상 정보 : simplemap CCTV 동영상 정보
    private List<SimplemapCctvDtosInfo> simplemapCctvDtos;

    public String getBaseSdttm() {
        return baseSdttm;
    }

    public void setBaseSdttm(String baseSdttm) {
        this.baseSdttm = baseSdttm;
    }

    public String getSmName() {
        return smName;
    }

    public void setSmName(String smName) {
        this.smName = smName;
    }

    public String getSimplemapEncodingImage() {
        return simplemapEncodingImage;
    }

    public void setSimplemapEncodingImage(String simplemapEncodingImage) {
        this.simplemapEncodingImage = simplemapEncodingImage;
    }

    public int getTrafficCongestionSize() {
        return trafficCongestionSize;
    }

    /**
     * Stores the number only; the congestion list is neither checked against it nor resized.
     */
    public void setTrafficCongestionSize(int trafficCongestionSize) {
        this.trafficCongestionSize = trafficCongestionSize;
    }

    public List<SimplemapCongestionDtosInfo> getSimplemapCongestionDtos() {
        return simplemapCongestionDtos;
    }

    /**
     * Stores the given list reference as is, and trafficCongestionSize keeps its previous value.
     */
    public void setSimplemapCongestionDtos(List<SimplemapCongestionDtosInfo> simplemapCongestionDtos) {
        this.simplemapCongestionDtos = simplemapCongestionDtos;
    }

    public int getSimplemapCctvCount() {
        return simplemapCctvCount;
    }

    /**
     * Stores the number only; simplemapCctvDtos is left unchanged, so the two can differ.
     */
    public void setSimplemapCctvCount(int simplemapCctvCount) {
        this.simplemapCctvCount = simplemapCctvCount;
    }

    public List<SimplemapCctvDtosInfo> getSimplemapCctvDtos() {
        return simplemapCctvDtos;
    }

    /**
     * Stores the given list reference as is, and simplemapCctvCount keeps its previous value.
     */
    public void setSimplemapCctvDtos(List<SimplemapCctvDtosInfo> simplemapCctvDtos) {
        this.simplemapCctvDtos = simplemapCctvDtos;
    }
}
