/*
 * Request for /adr/drive/location, answered by CarLocationResponseDto. It carries a drive id, the
 * distance travelled since the drive started, and a list of GPSData points.
 */
package com.dalmelio.lib.core.network.lbsp.dto.request;

import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.data.GPSData;
import com.dalmelio.lib.core.network.lbsp.dto.response.CarLocationResponseDto;

import java.util.ArrayList;

/**
 * 차량 운행 현황 전송
 *
 */
public class CarLocationRequestDto extends LbspRequestDto {
    private static final String SERVICE_NAME = "/adr/drive/location";

    private String driveId;             // 연속 운행 식별자
    private long driveDistance;         // 운행 시작 후 driveDistance 만큼 운행했다. [Optional]
    // (가속도 센서로 주행거리 계산시 필요)
    private ArrayList<GPSData> gpsList;

    @Override
    public Class<?> getResponseDtoClass() {
        return CarLocationResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    // /////////////////////////////////////////////////////
    // Getter / Setter
    // /////////////////////////////////////////////////////
    public String getDriveId() {
        return driveId;
    }


    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }


    /**
     * Returns 0 if never set, which looks the same as a real zero distance.
     */
    public long getDriveDistance() {
        return driveDistance;
    }


    public void setDriveDistance(long driveDistance) {
        this.driveDistance = driveDistance;
    }


    public ArrayList<GPSData> getGpsList() {
        return gpsList;
    }


    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this request.
     */
    public void setGpsList(ArrayList<GPSData> gpsList) {
        this.gpsList = gpsList;
    }


}
