package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.common.util.BigEndianByteHandler;
import com.dalmelio.lib.common.util.StringConverter;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.Destination42RespInfo;

public class PlanningRoute42ResponseDto extends NddsResponseDto {
	// 응답 데이터에서 사용하는 필드 선언

	private int roadCount; // [4] 도로 탐색 개수
	private byte roadType;
	private byte routeCount; // [1] 요청 경로 개수
	private int[] routePlanTypes; // [4] 경로 탐색 플랜(0:교통최적+추천 , 1:최단 , 2:고속도로우선 , 3:일반 도로 우선 , 4:이용 요금 최소 , 5:교통 최적, 6:도심 우선 , 7:내 차 주행 이력 , 8:추천)
	private int[] fareWeightOpt; // [4] 이용 요금 가중치
	private int[] routeSummaryCode; // [4] 경로별 차선예측/경로종류/경로에 들어온제보사고정보갯수/경로구성비율그래프코드/가변정체정보개수/이용가능한 요금 결제 수단 코드

	 // 목적지 정보
	private Destination42RespInfo destination42;
	 
	private int[] tvasSize; // [4] 각경로별 tva 사이즈
	private byte[] tvases; // 트래픽 벡터 어레이 스트링

	public PlanningRoute42ResponseDto() {
		destination42 = new Destination42RespInfo();
	}

	/**
	 * @return the roadCount
	 */
	public int getRoadCount() {
		return roadCount;
	}

	/**
	 * @param roadCount
	 *            the roadCount to set
	 */
	public void setRoadCount(int roadCount) {
		this.roadCount = roadCount;
	}

	/**
	 * @return the roadType
	 */
	public byte getRoadType() {
		return roadType;
	}

	/**
	 * @param roadType
	 *            the roadType to set
	 */
	public void setRoadType(byte roadType) {
		this.roadType = roadType;
	}

	/**
	 * @return the routeCount
	 */
	public byte getRouteCount() {
		return routeCount;
	}

	/**
	 * @param routeCount
	 *            the routeCount to set
	 */
	public void setRouteCount(byte routeCount) {
		this.routeCount = routeCount;
	}

	/**
	 * @return the routePlanTypes
	 */
	public int[] getRoutePlanTypes() {
		return routePlanTypes;
	}

	/**
	 * @param routePlanTypes
	 *            the routePlanTypes to set
	 */
	public void setRoutePlanTypes(int[] routePlanTypes) {
		this.routePlanTypes = routePlanTypes;
	}

	/**
	 * @return the fareWeightOpt
	 */
	public int[] getFareWeightOpt() {
		return fareWeightOpt;
	}

	/**
	 * @param fareWeightOpt
	 *            the fareWeightOpt to set
	 */
	public void setFareWeightOpt(int[] fareWeightOpt) {
		this.fareWeightOpt = fareWeightOpt;
	}

	/**
	 * @return the routeSummaryCode
	 */
	public int[] getRouteSummaryCode() {
		return routeSummaryCode;
	}

	/**
	 * @param routeSummaryCode
	 *            the routeSummaryCode to set
	 */
	public void setRouteSummaryCode(int[] routeSummaryCode) {
		this.routeSummaryCode = routeSummaryCode;
	}

	/**
	 * @return the destination42
	 */
	public Destination42RespInfo getDestination42() {
		return destination42;
	}

	/**
	 * @param destination42
	 *            the destination42 to set
	 */
	public void setDestination42(Destination42RespInfo destination42) {
		this.destination42 = destination42;
	}

	/**
	 * @return the tvasSize
	 */
	public int[] getTvasSize() {
		return tvasSize;
	}

	/**
	 * @param tvasSize
	 *            the tvasSize to set
	 */
	public void setTvasSize(int[] tvasSize) {
		this.tvasSize = tvasSize;
	}

	/**
	 * @return the tvases
	 */
	public byte[] getTvases() {
		return tvases;
	}

	/**
	 * @param tvases
	 *            the tvases to set
	 */
	public void setTvases(byte[] tvases) {
		this.tvases = tvases;
	}

	/**
	 * 응답 데이터를 셋팅한다.
	 */
	@Override
	public void setBinaryData(byte[] bin) {
		byte[] tempBuf = new byte[4];
		byte[] destNameSizeBuf;
		byte[] tempCBuf;
		byte[] rainSinceBuf;
		byte[] rainTCBuf;
		byte[] rainTypeCodeBuf;
		byte[] destPoiIdBuf;
		byte[] skyNameBuf;

		int recvIdx = 0;
		int i = 0;

		System.arraycopy(bin, recvIdx, tempBuf, 0, 4);
		recvIdx += 4;

		this.roadType = bin[recvIdx++]; // 도로 타입
		this.roadCount = BigEndianByteHandler.byteToInt(tempBuf, 0); // 잡힌 도로 개수
		if (this.roadCount > 1) {
			return;
		} else {
			this.routeCount = bin[recvIdx++]; // 경로 개수

			// 경로 탐색 방법
			routePlanTypes = new int[this.routeCount];

			for (i = 0; i < this.routeCount; i++) {
				System.arraycopy(bin, recvIdx, tempBuf, 0, 4);
				recvIdx += 4;
				this.routePlanTypes[i] = BigEndianByteHandler.byteToInt(tempBuf, 0);
			}

			// 이용 요금 가중치
			fareWeightOpt = new int[this.routeCount];

			for (i = 0; i < this.routeCount; i++) {
				System.arraycopy(bin, recvIdx, tempBuf, 0, 4);
				recvIdx += 4;
				this.fareWeightOpt[i] = BigEndianByteHandler.byteToInt(tempBuf, 0);
			}

			// 경로별 차선예측/경로종류/경로에 들어온제보사고정보갯수/경로구성비율그래프코드/가변정체정보개수/이용가능한 요금 결제 수단 코드
			this.routeSummaryCode = new int[this.routeCount];

			for (i = 0; i < this.routeCount; i++) {
				System.arraycopy(bin, recvIdx, tempBuf, 0, 4);
				recvIdx += 4;
				this.routeSummaryCode[i] = BigEndianByteHandler.byteToInt(tempBuf, 0);
			}

			rainTypeCodeBuf = new byte[1];
			tempCBuf = new byte[5];
			rainSinceBuf = new byte[6];
			rainTCBuf = new byte[7];
			destPoiIdBuf = new byte[10];
			skyNameBuf = new byte[20];

			byte compressFlag = bin[recvIdx++];
			System.arraycopy(bin, recvIdx, destPoiIdBuf, 0, 10);
			recvIdx += 10;
			String destPoiId = StringConverter.getStringTrim(destPoiIdBuf);
			byte destRpFlag = bin[recvIdx++];
			byte destCoordType = bin[recvIdx++];
			System.arraycopy(bin, recvIdx, tempBuf, 0, 4);
			recvIdx += 4;
			int destXPos = BigEndianByteHandler.byteToInt(tempBuf, 0);
			System.arraycopy(bin, recvIdx, tempBuf, 0, 4);
			recvIdx += 4;
			int destYPos = BigEndianByteHandler.byteToInt(tempBuf, 0);
			byte destNameSize = bin[recvIdx++];
			byte tvasCnt = bin[recvIdx++];

			// 목적지명
			destNameSizeBuf = new byte[destNameSize];

			System.arraycopy(bin, recvIdx, destNameSizeBuf, 0, destNameSize);
			recvIdx += destNameSize;
			String destName = StringConverter.getStringTrim(destNameSizeBuf);

			System.arraycopy(bin, recvIdx, rainTCBuf, 0, 7);
			recvIdx += 7;
			String skyCode = StringConverter.getStringTrim(rainTCBuf);

			System.arraycopy(bin, recvIdx, skyNameBuf, 0, 20);
			recvIdx += 20;
			String skyName = StringConverter.getStringTrim(skyNameBuf);

			System.arraycopy(bin, recvIdx, rainTypeCodeBuf, 0, 1);
			recvIdx += 1;
			String rainTypeCode = StringConverter.getStringTrim(rainTypeCodeBuf);

			System.arraycopy(bin, recvIdx, rainSinceBuf, 0, 6);
			recvIdx += 6;
			String rainSinceOnTime = StringConverter.getStringTrim(rainSinceBuf);

			System.arraycopy(bin, recvIdx, tempCBuf, 0, 5);
			recvIdx += 5;
			String tempC1h = StringConverter.getStringTrim(tempCBuf);

			destination42.setCompressFlag(compressFlag);
			destination42.setDestPoiId(destPoiId);
			destination42.setDestRpFlag(destRpFlag);
			destination42.setDestCoordType(destCoordType);
			destination42.setDestXPos(destXPos);
			destination42.setDestYPos(destYPos);
			destination42.setDestNameSize(destNameSize);
			destination42.setTvasCount(tvasCnt);
			destination42.setDestName(destName);
			destination42.setSkyCode(skyCode);
			destination42.setSkyName(skyName);
			destination42.setRainTypeCode(rainTypeCode);
			destination42.setRainSinceOnTime(rainSinceOnTime);
			destination42.setTempC1h(tempC1h);

			// 각 경로의 TVA의 Size
			this.tvasSize = new int[this.routeCount];
			int tvasSumSize = 0;

			for (i = 0; i < this.routeCount; i++) {
				System.arraycopy(bin, recvIdx, tempBuf, 0, 4);
				recvIdx += 4;
				this.tvasSize[i] = BigEndianByteHandler.byteToInt(tempBuf, 0);
				tvasSumSize += this.tvasSize[i];
			}

			// 트래픽 벡터 어레이 스트링
			this.tvases = new byte[tvasSumSize];
			System.arraycopy(bin, recvIdx, this.tvases, 0, this.tvases.length);
			recvIdx += this.tvases.length;
		}
	}
}
