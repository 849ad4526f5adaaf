package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * 즐겨찾기용 통합 대중교통 노드 삭제 응답
 *
 */
public class RemoveMultiTransportFavoriteResponseDto extends NddsResponseDto {

    /**
     * This class has no fields of its own. Only what NddsResponseDto holds is available.
     */
    public RemoveMultiTransportFavoriteResponseDto() {
    }
}
