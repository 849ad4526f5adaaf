package com.dalmelio.lib.core.point;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *      Car 포인트 관련 <br>
 * </pre>
 */
public class LbspCarPoint extends LbspRoutePoint implements Parcelable {

    /** 차량 ID. e.g. 201 */
    private String carId;
    
    /** 차량번호. e.g. 서울99자7777 */
    private String carNumber;
    
    /** 위치 시간 */
    private String gpsTime;

    
    
    /**
     * LbspCarPoint 생성자 함수. 아무것도 셋팅하지 않기 때문에 개별 셋터 이용하여 값 입력 처리해 주어야 함.
     */
    public LbspCarPoint() {
        
    }
    
    /**
     * LbspCarPoint 생성자 함수. 포인트 객체 생성.
     * 
     * @param placeName 장소명 (LbspPoint)
     * @param chargerName 주소로 설정되는 값 (LbspPoint)
     * @param comCode POI ID로 설정되는 값 (LbspPoint)
     * @param centerPoint 중심 및 입구 좌표 (LbspPoint)
     * @param carId 차량 ID : e.g. 201
     * @param carNumber 차량 번호 : e.g. 서울99자7777
     * @param gpsTime 위치 시간
     */
    public LbspCarPoint(final String placeName, final String chargerName, final String comCode, final LbspCoordPoint centerPoint, final String carId, final String carNumber, final String gpsTime) {
        // The parameter names do not match their targets. chargerName becomes the address, comCode
        // the POI ID, and centerPoint serves as both gate and center coordinate.
        this();
        
        this.setName(placeName);
        this.setAddress(chargerName);
        this.setPoiId(comCode);
        this.setGateCoord(centerPoint);
        this.setCenterCoord(centerPoint);
        this.setCarId(carId);
        this.setCarNumber(carNumber);
        this.setGpsTime(gpsTime);
    }

    /**
     * LbspCarPoint 생성자 함수. 포인트 객체 생성.
     * 
     * @param parcel Parcel 객체
     */
    protected LbspCarPoint(Parcel parcel) {
        // The parent must read its fields first, because writeToParcel writes the parent's fields
        // before this class's fields.
        super(parcel);
        this.readFromParcel(parcel);
    }

    /**
     * 차량 ID 반환. e.g. 201
     * 
     * @return the carId 차량 ID. e.g. 201
     */
    public String getCarId() {
        return carId;
    }

    /**
     * 차량 ID 설정. e.g. 201
     * 
     * @param carId the carId to set 차량 ID. e.g. 201
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * 차량번호 반환. e.g. 서울99자7777
     * 
     * @return the carNumber 차량번호. e.g. 서울99자7777
     */
    public String getCarNumber() {
        return carNumber;
    }

    /**
     * 차량번호 설정. e.g. 서울99자7777
     * 
     * @param carNumber the carNumber to set 차량번호. e.g. 서울99자7777
     */
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * 위치 시간 반환.
     * 
     * @return String 위치 시간
     */
    public String getGpsTime() {
        return gpsTime;
    }
    
    /**
     * 위치 시간 설정.
     * 
     * @param gpsTime 위치 시간
     */
    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.dalmelio.lib.core.point.LbspBasePoint#clone()
     */
    @Override
    public LbspCarPoint clone() {
        // Built through setters rather than Object.clone. Any field added here or in the parent is
        // lost in the copy unless it is also set below.
        final LbspCarPoint detail = new LbspCarPoint();

        detail.setName(this.getName());
        detail.setSubName(this.getSubName());
        detail.setAddress(this.getAddress());
        detail.setRoadName(this.getRoadName());
        detail.setGateCoord(this.getGateCoord());
        detail.setCenterCoord(this.getCenterCoord());
        detail.setTelephone(this.getTelephone());
        detail.setDistance(this.getDistance());
        detail.setDetailLocationCode(this.getDetailLocationCode());
        detail.setDepartSearchFlag(this.getDepartSearchFlag());
        detail.setDestSearchFlag(this.getDestSearchFlag());
        detail.setPoiId(this.getPoiId());
        detail.setRpFlag(this.getRpFlag());
        // The subclass fields are copied straight from the fields, not through the getters.
        detail.setCarId(this.carId);
        detail.setCarNumber(this.carNumber);
        detail.setGpsTime(this.gpsTime);

        return detail;
    }

    
    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // Parent fields first, then carId, carNumber, gpsTime. readFromParcel must read in this
        // same order, or every value after a change lands in the wrong field.
        super.writeToParcel(dest, flag);

        dest.writeString(carId);
        dest.writeString(carNumber);
        dest.writeString(gpsTime);
    }
    
    /**
     * 파라메터로 넘어오는 Parcel객체로 부터 필요한 데이터를 읽어 들여 옵니다.
     * 
     * @param parcel 객체
     */
    private void readFromParcel(Parcel parcel) {
        // Reads must mirror the write order in writeToParcel exactly.
        this.carId = parcel.readString();
        this.carNumber = parcel.readString();
        this.gpsTime = parcel.readString();
    }

    /**
     * Parcelable requires a public static final field named CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<LbspCarPoint> CREATOR = new Parcelable.Creator<LbspCarPoint>() {
        /*
         * (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public LbspCarPoint createFromParcel(Parcel parcel) {
            // Goes through the Parcel constructor, so parent and subclass fields are read in the
            // order they were written.
            return new LbspCarPoint(parcel);
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public LbspCarPoint[] newArray(int size) {
            // The array's entries start out null.
            return new LbspCarPoint[size];
        }
    };

}
