/*
 * Response carrying login data as one raw String, which the field comment describes as a
 * list-shaped JSON structure; it is not parsed here.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class FindAuthLoginByIdpResponseDto extends NddsResponseDto {
    // 리스트 형식의 json struct
    private String resData;

    public String getResData() {
        return resData;
    }

    public void setResData(String resData) {
        this.resData = resData;
    }
}
