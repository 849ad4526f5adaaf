package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

/**
 * Serializable holder. All values stay Strings, including driveTime in seconds, so callers must
 * parse it before doing arithmetic.
 */
public class WaysInfo implements Serializable {

	private String driveWay; // 운행방향 (1: 주신호방향, 2: 주신호방향의 반대)
	private String driveTime; // 소요시간 [단위 : 초(sec)]
	private String driveExp; // 통과 ID 정보 (ex. 12345_67890...) - driveWay의
								// 운행방향에 따른 통과 ID 정보
	private String driveLast; // 종료 링크 ID

	public String getDriveExp() {
		return driveExp;
	}

	public void setDriveExp(String driveExp) {
		this.driveExp = driveExp;
	}

	public String getDriveLast() {
		return driveLast;
	}

	public void setDriveLast(String driveLast) {
		this.driveLast = driveLast;
	}

	public String getDriveTime() {
		return driveTime;
	}

	public void setDriveTime(String driveTime) {
		this.driveTime = driveTime;
	}

	public String getDriveWay() {
		return driveWay;
	}

	public void setDriveWay(String driveWay) {
		this.driveWay = driveWay;
	}
}
