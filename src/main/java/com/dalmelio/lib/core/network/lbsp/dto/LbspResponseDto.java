/*
 * Response whose stored header is narrowed to LbspResponseCommonHeader.
 */
package com.dalmelio.lib.core.network.lbsp.dto;

import com.dalmelio.lib.core.network.dto.ResponseCommonHeader;
import com.dalmelio.lib.core.network.dto.ResponseDto;

public class LbspResponseDto extends ResponseDto {

    private LbspResponseCommonHeader header;

    @Override
    public ResponseCommonHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(ResponseCommonHeader header) {
        // A null header or a header of another type is ignored and the previous header stays in
        // place, so getHeader can still return null.
        if (header != null && header instanceof LbspResponseCommonHeader) {
            this.header = (LbspResponseCommonHeader) header;
        }
    }
}
