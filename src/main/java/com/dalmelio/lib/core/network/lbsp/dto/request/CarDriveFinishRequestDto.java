/*
 * Request for the /adr/drive/end service, answered by CarDriveFinishResponseDto. It carries the
 * drive id, an end position, an end-type code, two distances in metres and an end timestamp
 * string. Every field is stored as given, with no checks between fields. Primitive fields that are
 * never set stay 0, so an omitted latitude, longitude or distance cannot be told apart from a real
 * zero here.
 */
package com.dalmelio.lib.core.network.lbsp.dto.request;

import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.response.CarDriveFinishResponseDto;

public class CarDriveFinishRequestDto extends LbspRequestDto {
    private static final String SERVICE_NAME = "/adr/drive/end";

    private String driveId;                     // 운행 식별자
    private double latitude;                    // 운행이 끝난 시점의 단말 위도 [Optional]
    private double longitude;                   // 운행이 끝난 시점의 단말 경도 [Optional]

    /**
     * Kept as a String, so setDriveEndType accepts any text, not only the codes listed.
     */
    private String driveEndType;                // 0:정상, 1:사용자(주행중), 2:사용자(정차중), 3:강제종료(주행중), 4:강제종료(정차중)
    private long gpsDistance;                   // GPS로 측정된 주행거리 (m단위) [Optional]
    private long userDistance;                  // 단말에서 계산된 주행 거리 (m단위) [Optional](가속도 센서로 주행거리 계산시 필요)
    /**
     * Stored as a plain String in no format fixed here; setDriveEndDt does not look at
     * driveEndType.
     */
    private String driveEndDt; // driveEndType = 3 일시 필요


    @Override
    public Class<?> getResponseDtoClass() {
        return CarDriveFinishResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    // //////////////////////////////////////////////////////
    // Getter / Setter
    // //////////////////////////////////////////////////////
    public String getDriveId() {
        return driveId;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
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

    public String getDriveEndType() {
        return driveEndType;
    }

    public void setDriveEndType(String driveEndType) {
        this.driveEndType = driveEndType;
    }

    public long getGpsDistance() {
        return gpsDistance;
    }

    public void setGpsDistance(long gpsDistance) {
        this.gpsDistance = gpsDistance;
    }

    public long getUserDistance() {
        return userDistance;
    }

    public void setUserDistance(long userDistance) {
        this.userDistance = userDistance;
    }

    public String getDriveEndDt() {
        return driveEndDt;
    }

    public void setDriveEndDt(String driveEndDt) {
        this.driveEndDt = driveEndDt;
    }

}
