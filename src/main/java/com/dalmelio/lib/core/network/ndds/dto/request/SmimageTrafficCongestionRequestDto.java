/*
 * Request to "/simplemap/smimagetrafficcongestion" for the item named by smId, with an image
 * resolution and a file type taken from nested NddsDataType types. Values are stored through plain
 * setters without checks, and the reply is typed as SmimageTrafficCongestionResponseDto.
 * initialize does nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.NddsDataType;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.SmimageTrafficCongestionResponseDto;

public class SmimageTrafficCongestionRequestDto extends NddsRequestDto
{
	private static final String SERVICE_NAME = "/simplemap/smimagetrafficcongestion";
	
	/**
	 * Null until set; the class does not check the id's format.
	 */
	private String smId;
	/**
	 * Both type fields start null, and nothing here supplies a default if a caller leaves them
	 * unset.
	 */
	private NddsDataType.ImageResolutionType imageResolutionType;
	private NddsDataType.FileTypeType fileTypeType;
	
	public String getSmId() { return this.smId; }
	public void setSmId( String value ) { this.smId = value; }
	
	public NddsDataType.ImageResolutionType getImageResolutionType() { return this.imageResolutionType; }
	public void setImageResolutionType( NddsDataType.ImageResolutionType value ) { this.imageResolutionType = value; }
	
	public NddsDataType.FileTypeType getFileTypeType() { return this.fileTypeType; }
	public void setFileTypeType( NddsDataType.FileTypeType value ) { this.fileTypeType = value; }
	
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return SmimageTrafficCongestionResponseDto.class;
	}

	/**
	 * Left empty, so the inherited isDirectRequest flag is not set for this request.
	 */
	@Override
	protected void initialize() {
		
	}

}
