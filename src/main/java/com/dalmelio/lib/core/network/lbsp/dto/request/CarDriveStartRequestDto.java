package com.dalmelio.lib.core.network.lbsp.dto.request;

import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.response.CarDriveStartResponseDto;

/**
 * Starts a drive for carId and memberId.
 */
public class CarDriveStartRequestDto extends LbspRequestDto {
    private static final String SERVICE_NAME = "/adr/drive/start";

    private String carId;                       // 차량 식별자
    private String memberId;                    // 사용자 식별자
    /**
     * Left unset, these stay 0.0, which is indistinguishable from a real zero coordinate.
     */
    private double latitude;                    // 운행의 시작 위도 [Optional]
    private double longitude;                   // 운행의 시작 경도 [Optional]

    /**
     * Null for a normal start; "1" marks a beacon start.
     */
    private String driveType;                   // NULL or 1:비콘
    /**
     * With "N" the server reports an error if the previous drive has no end record; "Y" starts a
     * new drive anyway.
     */
    private String forceStart;                  // "Y"(이전의 운행을 정상 종료하지 않은 경우에도 새로운 운행정보를 관리한다.)
    // "N"(이전 운행의 종료 이력이 없으면 서버에서 오류가 발생된다.)
    private long startKm;                       // 최초 장착 단말의 경우 주행거리계의 현재 거리, 누적으로 보내면 km, 아니면 initialmsg값 전송

    @Override
    public Class<?> getResponseDtoClass() {
        return CarDriveStartResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }


    // //////////////////////////////////////////////////////
    // Getter / Setter
    // //////////////////////////////////////////////////////

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getForceStart() {
        return forceStart;
    }

    public void setForceStart(String forceStart) {
        this.forceStart = forceStart;
    }

    public long getStartKm() {
        return startKm;
    }

    public void setStartKm(long startKm) {
        this.startKm = startKm;
    }
}
