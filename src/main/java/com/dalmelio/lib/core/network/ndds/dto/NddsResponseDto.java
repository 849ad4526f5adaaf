/*
 * Response that holds an NddsResponseCommonHeader; getHeader returns null until setHeader receives
 * one.
 */
package com.dalmelio.lib.core.network.ndds.dto;

import com.dalmelio.lib.core.network.dto.ResponseCommonHeader;
import com.dalmelio.lib.core.network.dto.ResponseDto;

public class NddsResponseDto extends ResponseDto {
	private NddsResponseCommonHeader header;
	
	/**
	 * @return NddsResponseCommonHeader
	 */
	public ResponseCommonHeader getHeader(){
		return header;
	}
	
	/**
	 * Null and any other header type are ignored, and the previous header stays in place.
	 */
	public void setHeader(ResponseCommonHeader header){
		if(header != null){
			if(header instanceof NddsResponseCommonHeader){
				this.header = (NddsResponseCommonHeader) header;
			}
		}
	}
	
	public void setBinaryData(byte[] binData){
		// 바이너리 데이터는 처리하지 않는다.
	}
}
