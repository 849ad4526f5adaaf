package com.dalmelio.lib.core.network.ndds;

/**
 * NDDS 요청 코드 값. 각 상수의 이름이 그대로 전문에 실린다.
 */
public final class NddsDataType {

	/** 출발지 탐색 구분 */
	public enum DepartSearchFlag {
		LongitudeSearch
	}

	/** 목적지 탐색 구분 */
	public enum DestSearchFlag {
		Etc,
		LeaveReSearch,
		UserResearch,
		AltRouteLeaveResearch,
		AltRouteUserResearch,
		ForceResearch,
		OptionChangeResearch,
		NearLinkResearch,
		RegularResearchOuterCase,
		RegularResearchInnerCase
	}

	/** 출발지 탑승 도로 타입 */
	public enum DepartRoadType {
	}

	/** 상세 위치 구분 */
	public enum DetailLocFlag {
	}

	/** 경로 탐색 방법 */
	public enum RoutePlanType {
	}

	/** 경로 요청 타입 */
	public enum ServiceFlag {
	}

	/** 유형 요일 코드 */
	public enum PatternWeek {
	}

	/** 안내 이미지 해상도 코드 */
	public enum GuideImgResolutionCode {
	}

	/** 위험지역 옵션 */
	public enum DangerAreaOption {
	}

	/** 요금 차종 */
	public enum TollCarType {
	}

	/** 유종 */
	public enum CarOilType {
	}

	/** 추가 카메라 종류 */
	public enum AddCameraType {
	}

	/** 요금 가중치 옵션 */
	public enum FareWeightOpt {
	}

	/** 이미지 해상도 */
	public enum ImageResolutionType {
	}

	/** 파일 타입 */
	public enum FileTypeType {
	}
}
