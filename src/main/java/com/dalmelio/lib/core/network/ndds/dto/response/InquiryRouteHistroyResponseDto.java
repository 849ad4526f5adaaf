package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.DriveNoteViewDtosInfo;

import java.util.List;

public class InquiryRouteHistroyResponseDto extends NddsResponseDto {

	/**
	 * 연속여부정보
	 */
	private String contFlag;
	/**
	 * 총거리
	 */
	private String entireTotalDistance;
	/**
	 * 총시간
	 */
	private String entireTotalDriveTime;
	/**
	 * 한달간 총 주행 거리
	 */
	private String monTotalDistance;
	/**
	 * 한달간 총 주행회수
	 */
	private String monTotalDriveCnt;
	/**
	 * 주행 이력 목록
	 */
	private List<DriveNoteViewDtosInfo> driveNoteViewDtos;
	/**
	 * 총 목록개수
	 */
	private int totalCnt;
	/**
	 * 목록개수
	 */
	private int listCnt;
	
	/**
	 * @return the totalCnt
	 */
	public int getTotalCnt() {
		return totalCnt;
	}
	/**
	 * @param totalCnt the totalCnt to set
	 */
	public void setTotalCnt(int totalCnt) {
		this.totalCnt = totalCnt;
	}
	/**
	 * @return the listCnt
	 */
	public int getListCnt() {
		return listCnt;
	}
	/**
	 * @param listCnt the listCnt to set
	 */
	public void setListCnt(int listCnt) {
		this.listCnt = listCnt;
	}
	/**
	 * @return the contFlag
	 */
	public String getContFlag() {
		return contFlag;
	}
	/**
	 * @param contFlag the contFlag to set
	 */
	public void setContFlag(String contFlag) {
		this.contFlag = contFlag;
	}
	/**
	 * @return the entireTotalDistance
	 */
	public String getEntireTotalDistance() {
		return entireTotalDistance;
	}
	/**
	 * @param entireTotalDistance the entireTotalDistance to set
	 */
	public void setEntireTotalDistance(String entireTotalDistance) {
		this.entireTotalDistance = entireTotalDistance;
	}
	/**
	 * @return the entireTotalDriveTime
	 */
	public String getEntireTotalDriveTime() {
		return entireTotalDriveTime;
	}
	/**
	 * @param entireTotalDriveTime the entireTotalDriveTime to set
	 */
	public void setEntireTotalDriveTime(String entireTotalDriveTime) {
		this.entireTotalDriveTime = entireTotalDriveTime;
	}
	/**
	 * @return the monTotalDistance
	 */
	public String getMonTotalDistance() {
		return monTotalDistance;
	}
	/**
	 * @param monTotalDistance the monTotalDistance to set
	 */
	public void setMonTotalDistance(String monTotalDistance) {
		this.monTotalDistance = monTotalDistance;
	}
	/**
	 * @return the monTotalDriveCnt
	 */
	public String getMonTotalDriveCnt() {
		return monTotalDriveCnt;
	}
	/**
	 * @param monTotalDriveCnt the monTotalDriveCnt to set
	 */
	public void setMonTotalDriveCnt(String monTotalDriveCnt) {
		this.monTotalDriveCnt = monTotalDriveCnt;
	}
	/**
	 * @return the driveNoteViewDtos
	 */
	public List<DriveNoteViewDtosInfo> getDriveNoteViewDtos() {
		return driveNoteViewDtos;
	}
	/**
	 * @param driveNoteViewDtos the driveNoteViewDtos to set
	 */
	public void setDriveNoteViewDtos(List<DriveNoteViewDtosInfo> driveNoteViewDtos) {
		this.driveNoteViewDtos = driveNoteViewDtos;
	}
	
}
