/*
 * Turns a raw binary response body into a RadiusTrafficInfo record through the overridden
 * setBinaryData. The getter then returns that record, or null if no body was ever set.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RadiusTrafficInfo;

public class FindRadiusTrafficInfomationResponseDto extends NddsResponseDto {
	
	private RadiusTrafficInfo radiusTrafficInfo;

	public RadiusTrafficInfo getRadiusTrafficInformation() {
		return radiusTrafficInfo;
	}

	public void setRadiusTrafficInformation(RadiusTrafficInfo radiusTrafficInfo) {
		this.radiusTrafficInfo = radiusTrafficInfo;
	}
	
	// Wraps a copy of the raw binary body as uncompressed traffic data.
	@Override
	public void setBinaryData(byte[] data) {
		// The copy keeps later changes to the caller's array out of the stored data. A null array
		// fails here with a NullPointerException.
		byte[] zipData = new byte[data.length];
		System.arraycopy(data, 0, zipData, 0, data.length);
		
		RadiusTrafficInfo radiusTrafficInfo1 = new RadiusTrafficInfo();
		radiusTrafficInfo1.setCompressed((byte)0);
		radiusTrafficInfo1.setTrafficDataSize(data.length);
		radiusTrafficInfo1.setTrafficData(zipData);
		
		this.setRadiusTrafficInformation(radiusTrafficInfo1);
	}
}
