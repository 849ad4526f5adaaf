/*
 * Parcelable planner area holding a number, Chinese and Korean names, weather fields, an image, a
 * list of SecArea sub-areas and a count. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor. Adding,
 * removing or reordering a field needs the same change on both sides, or later values are read
 * into the wrong fields.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.feed.model.SecArea;

import java.util.ArrayList;

public class Area implements Parcelable {

    int fno; // 지역번호
    /**
     * Starts as "", so an instance from the no-argument constructor has an empty name rather than
     * null; a parcel can still set it to null.
     */
    String cnName = ""; // 중국이름

    String krName; // 한국이름
    int cnSeq;
    String weather; // 날씨
    String temperature; // 온도
    String weatherImage; // 날씨 이미지
    String weatherCode; // 날씨 코드
    String image; // 여행지 이미지
    ArrayList<SecArea> sAreaList; // 하위 지역
    int count;

    public Area() {
    }

    /**
     * Sets only the number and Chinese name; the other strings and the list stay null and the ints
     * stay 0.
     */
    public Area(int fno, String cnName) {
        this.fno = fno;
        this.cnName = cnName;
    }

    /**
     * The order is fno, cnName, krName, cnSeq, the four weather and image strings, sAreaList,
     * count. This matches writeToParcel field for field.
     */
    protected Area(Parcel in) {
        fno = in.readInt();
        cnName = in.readString();
        krName = in.readString();
        cnSeq = in.readInt();
        weather = in.readString();
        temperature = in.readString();
        weatherImage = in.readString();
        weatherCode = in.readString();
        image = in.readString();
        // Pairs with writeTypedList below; a null list is written as a marker and comes back as
        // null.
        sAreaList = in.createTypedArrayList(SecArea.CREATOR);
        count = in.readInt();
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getKrName() {
        return krName;
    }

    public void setKrName(String krName) {
        this.krName = krName;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public static final Parcelable.Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel source) {
            return new Area(source);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Parcelable.Creator<Area> getCREATOR() {
        return CREATOR;
    }

    public int getFno() {
        return fno;
    }

    public void setFno(int fno) {
        this.fno = fno;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public int getCnSeq() {
        return cnSeq;
    }

    public void setCnSeq(int cnSeq) {
        this.cnSeq = cnSeq;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherImage() {
        return weatherImage;
    }

    public void setWeatherImage(String weatherImage) {
        this.weatherImage = weatherImage;
    }

    public ArrayList<SecArea> getsAreaList() {
        return sAreaList;
    }

    public void setsAreaList(ArrayList<SecArea> sAreaList) {
        this.sAreaList = sAreaList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fno);
        dest.writeString(cnName);
        dest.writeString(krName);
        dest.writeInt(cnSeq);
        dest.writeString(weather);
        dest.writeString(temperature);
        dest.writeString(weatherImage);
        dest.writeString(weatherCode);
        dest.writeString(image);
        dest.writeTypedList(sAreaList);
        dest.writeInt(count);
    }
}
