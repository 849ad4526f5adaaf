/*
 * Builds a route-history removal request from a remove type, a month string, an upload count and a
 * list of drive-note entries. setDriveNoteRemoveDtos keeps the count in step with the list, but a
 * later setUploadCnt call replaces that derived count.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.DriveNoteRemoveDtosInfo;

import java.util.List;

public class RemoveRouteHistroyRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/etc/routehistory/remove";

	private String reqRemoveType;
	private String reqMonth;
	private String uploadCnt;
	private List<DriveNoteRemoveDtosInfo> driveNoteRemoveDtos;

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return NddsResponseDto.class;
	}

	public String getReqRemoveType() {
		return reqRemoveType;
	}

	public void setReqRemoveType(String reqRemoveType) {
		this.reqRemoveType = reqRemoveType;
	}

	public String getReqMonth() {
		return reqMonth;
	}

	public void setReqMonth(String reqMonth) {
		this.reqMonth = reqMonth;
	}

	public String getUploadCnt() {
		return uploadCnt;
	}

	public void setUploadCnt(String uploadCnt) {
		this.uploadCnt = uploadCnt;
	}

	public List<DriveNoteRemoveDtosInfo> getDriveNoteRemoveDtos() {
		return driveNoteRemoveDtos;
	}

	public void setDriveNoteRemoveDtos(List<DriveNoteRemoveDtosInfo> driveNoteRemoveDtos) {
		this.driveNoteRemoveDtos = driveNoteRemoveDtos;
		// upload count follows the list size
		if (driveNoteRemoveDtos != null) {
			// The size is read at this moment only: a list of three entries gives "3", items added
			// afterwards do not change it, and a null list leaves the old count in place.
			setUploadCnt(Integer.toString(driveNoteRemoveDtos.size()));
		}
	}

	@Override
	protected void initialize() {

	}
}
