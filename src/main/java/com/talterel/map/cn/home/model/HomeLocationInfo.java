/*
 * Holds a rectangular map search area, given as two corner points, together with the user's
 * position and a map level, and passes them between Android components as a Parcelable. The
 * corners can be set directly, parsed from strings, or built around a center point by
 * areaSearchSet. areaSearchSet2 shifts the rectangle and the position together so that the
 * position lands on a given point. The string getters turn any value below 1 into "0.0". The
 * Parcel constructor must read fields in the same order that writeToParcel writes them.
 */
package com.talterel.map.cn.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 지도 영역 서치용 정보
 */
public class HomeLocationInfo implements Parcelable {


    /**
     * Stores all six values as given; level stays 0, so getLimitLevel returns 10 for an object
     * built this way.
     */
    public HomeLocationInfo(double scrrenX1, double scrrenY1, double scrrenX2, double scrrenY2, double myLocX, double myLocY) {
        this.scrrenX1 = scrrenX1;
        this.scrrenY1 = scrrenY1;
        this.scrrenX2 = scrrenX2;
        this.scrrenY2 = scrrenY2;
        this.myLocX = myLocX;
        this.myLocY = myLocY;
    }

    /**
     * Double.valueOf throws NullPointerException for a null string and NumberFormatException for
     * non-numeric text. myLocX and myLocY stay 0, so areaSearchSet2 does nothing until they are
     * set to positive values.
     */
    public HomeLocationInfo(String scrrenX1, String scrrenY1, String scrrenX2, String scrrenY2) {
        this.scrrenX1 = Double.valueOf(scrrenX1);
        this.scrrenY1 = Double.valueOf(scrrenY1);
        this.scrrenX2 = Double.valueOf(scrrenX2);
        this.scrrenY2 = Double.valueOf(scrrenY2);
    }

    /**
     * Parses each string the same way as the four-argument constructor; level stays 0.
     */
    public HomeLocationInfo(String scrrenX1, String scrrenY1, String scrrenX2, String scrrenY2, String myLocX, String myLocY){
        this.scrrenX1 = Double.valueOf(scrrenX1);
        this.scrrenY1 = Double.valueOf(scrrenY1);
        this.scrrenX2 = Double.valueOf(scrrenX2);
        this.scrrenY2 = Double.valueOf(scrrenY2);
        this.myLocX = Double.valueOf(myLocX);
        this.myLocY = Double.valueOf(myLocY);
    }

    public HomeLocationInfo(String scrrenX1, String scrrenY1, String scrrenX2, String scrrenY2, String myLocX, String myLocY, int level){
        this.scrrenX1 = Double.valueOf(scrrenX1);
        this.scrrenY1 = Double.valueOf(scrrenY1);
        this.scrrenX2 = Double.valueOf(scrrenX2);
        this.scrrenY2 = Double.valueOf(scrrenY2);
        this.myLocX = Double.valueOf(myLocX);
        this.myLocY = Double.valueOf(myLocY);

        this.level = level;
    }


    /**
     * Builds an 800-wide square around the center; empty or null strings leave every field at 0.
     */
    public HomeLocationInfo(String centerX, String centerY){

        areaSearchSet(centerX, centerY);
    }

    /**
     * Every coordinate and the level start at 0.
     */
    public HomeLocationInfo() {

    }

    /**
     * Reads the six doubles and the level in exactly the order writeToParcel writes them. Changing the order on
     * one side scrambles the coordinates.
     */
    protected HomeLocationInfo(Parcel in) {
        scrrenX1 = in.readDouble();
        scrrenY1 = in.readDouble();
        scrrenX2 = in.readDouble();
        scrrenY2 = in.readDouble();
        myLocX = in.readDouble();
        myLocY = in.readDouble();
        level = in.readInt();
    }

    /**
     * dip , 지역 검색 용, merge
     */
    public void areaSearchSet2(String gapX, String gapY) {
        if(TextUtils.isEmpty(gapX) || TextUtils.isEmpty(gapY)){
            return;
        }

        // A non-numeric gap throws here, before any field has changed.
        double setGapX = Double.valueOf(gapX);
        double setGapY = Double.valueOf(gapY);

        // Every corner and both position values must be positive; if any one is zero or negative,
        // for example an unset position, nothing is moved.
        if(scrrenX1 <= 0 || scrrenY1 <= 0 || scrrenX2 <= 0 || scrrenY2 <= 0 || myLocX <= 0 || myLocY <= 0){
            return;
        }

        double calX = 0;
        double calY = 0;

        // calX is how far the position lies from the target x. Subtracting it from both corners
        // and the position keeps the width and puts myLocX on gapX. For example, myLocX 1000 and
        // gapX 700 give calX 300, so X1 goes from 600 to 300, X2 from 1400 to 1100, and myLocX to
        // 700. All three branches subtract calX, so a negative calX moves everything right.
        calX = myLocX - setGapX;

        if(calX > 0){
            // 맵에서 화면 좌표계의 틀어짐이 생김
            scrrenX1 -= calX;
            scrrenX2 -= calX;

            myLocX -= calX;

        } else if(calX == 0){
            scrrenX1 -= calX;
            scrrenX2 -= calX;

            myLocX -= calX;
        } else {
            scrrenX1 -= calX;
            scrrenX2 -= calX;

            myLocX -= calX;
        }

        // The same shift on the y axis: myLocY ends equal to gapY, and the height of the rectangle
        // is unchanged.
        calY = myLocY - setGapY;

        if(calY > 0){
            scrrenY1 -= calY;
            scrrenY2 -= calY;

            myLocY -= calY;
        } else if(calY == 0){
            scrrenY1 -= calY;
            scrrenY2 -= calY;

            myLocY -= calY;
        } else {
            scrrenY1 -= calY;
            scrrenY2 -= calY;

            myLocY -= calY;
        }
    }

    /**
     * 지도 중심점으로부터 설정된 축 길이값으로 왼쪽, 오른쪽 각각의 좌표값을 설정한다.
     */
    public void areaSearchSet(String centerX, String centerY) {
        // Empty or null input leaves the current corners untouched.
        if(TextUtils.isEmpty(centerX) || TextUtils.isEmpty(centerY)){
            return;
        }
        double dX = Double.valueOf(centerX);
        double dY = Double.valueOf(centerY);

        // Half the side of the square. A center of (1000, 2000) gives X1 600, Y1 1600, X2 1400 and
        // Y2 2400. myLocX, myLocY and level are not changed.
        double set = (800d / 2);

        scrrenX1 = dX - set;
        scrrenY1 = dY - set;
        scrrenX2 = dX + set;
        scrrenY2 = dY + set;
    }

    /**
     * 레벨이 6 미만이면 10을 돌려준다.
     */
    public int getLimitLevel() {
        // Any level below 6, including the default 0, is replaced by 10. For example, 3 returns
        // 10, while 6 returns 6 and 12 returns 12, so values from 6 to 9 are returned as they are.
        if(level < 6){
            return 10;
        }
        return level;
    }

    /**
     * Defaults to 0 and is written last in the parcel.
     */
    private int level;

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<HomeLocationInfo> CREATOR = new Creator<HomeLocationInfo>() {
        @Override
        public HomeLocationInfo createFromParcel(Parcel in) {
            return new HomeLocationInfo(in);
        }

        @Override
        public HomeLocationInfo[] newArray(int size) {
            return new HomeLocationInfo[size];
        }
    };

    public static Creator<HomeLocationInfo> getCREATOR() {
        return CREATOR;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    /** 화면에 표시되는 좌표 쌍 */
    private double scrrenX1, scrrenY1, scrrenX2, scrrenY2 ;
    /** 내 위치 좌표 쌍 */
    private double myLocX, myLocY;


    public double getScrrenX1() {
        return scrrenX1;
    }

    public void setScrrenX1(double scrrenX1) {
        this.scrrenX1 = scrrenX1;
    }

    public double getScrrenY1() {
        return scrrenY1;
    }

    public void setScrrenY1(double scrrenY1) {
        this.scrrenY1 = scrrenY1;
    }

    public double getScrrenX2() {
        return scrrenX2;
    }

    public void setScrrenX2(double scrrenX2) {
        this.scrrenX2 = scrrenX2;
    }

    public double getScrrenY2() {
        return scrrenY2;
    }

    public void setScrrenY2(double scrrenY2) {
        this.scrrenY2 = scrrenY2;
    }

    public double getMyLocX() {
        return myLocX;
    }

    public String getMyLocXStr() {
        // Values under 1, including 0 and negatives, become "0.0". Anything else uses
        // Double.toString, so 126.97 gives "126.97", but values of 10,000,000 or more come out in
        // exponent form such as "1.0E7".
        String myLocXStr = String.valueOf(myLocX < 1d ? 0d : myLocX);

        if(TextUtils.isEmpty(myLocXStr)){
            return "0";
        }

        return String.valueOf(myLocX < 1d ? 0d : myLocX);
    }

    public void setMyLocX(double myLocX) {
        this.myLocX = myLocX;
    }

    public double getMyLocY() {
        return myLocY;
    }

    public String getMyLocYStr() {
        // Same clamping as getMyLocXStr, applied to myLocY.
        String myLocYStr = String.valueOf(myLocY < 1d ? 0d : myLocY);

        if(TextUtils.isEmpty(myLocYStr)){
            return "0";
        }

        return String.valueOf(myLocY < 1d ? 0d : myLocY);
    }

    public void setMyLocY(double myLocY) {
        this.myLocY = myLocY;
    }

    public String getScrrenX1Str() {
        // Corner values below 1 become "0.0"; this applies to all four corner getters below as
        // well.
        String scrrenX1Str = String.valueOf(scrrenX1 < 1d ? 0d : scrrenX1);
        if(TextUtils.isEmpty(scrrenX1Str)){
            return "0";
        }

        return String.valueOf(scrrenX1 < 1d ? 0d : scrrenX1);
    }

    public String getScrrenY1Str() {
        String scrrenY1Str = String.valueOf(scrrenY1 < 1d ? 0d : scrrenY1);
        if(TextUtils.isEmpty(scrrenY1Str)){
            return "0";
        }

        return String.valueOf(scrrenY1 < 1d ? 0d : scrrenY1);
    }

    public String getScrrenX2Str() {
        String scrrenX2Str = String.valueOf(scrrenX2 < 1d ? 0d : scrrenX2);
        if(TextUtils.isEmpty(scrrenX2Str)){
            return "0";
        }

        return String.valueOf(scrrenX2 < 1d ? 0d : scrrenX2);
    }

    public String getScrrenY2Str() {
        String scrrenY2Str = String.valueOf(scrrenY2 < 1d ? 0d : scrrenY2);
        if(TextUtils.isEmpty(scrrenY2Str)){
            return "0";
        }

        return String.valueOf(scrrenY2 < 1d ? 0d : scrrenY2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly: four corners, then the position,
        // then the level.
        dest.writeDouble(scrrenX1);
        dest.writeDouble(scrrenY1);
        dest.writeDouble(scrrenX2);
        dest.writeDouble(scrrenY2);
        dest.writeDouble(myLocX);
        dest.writeDouble(myLocY);
        dest.writeInt(level);
    }
}
