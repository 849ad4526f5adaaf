/*
 * Carries one hotel reservation row from MyYoYakuResponse.hotelList, with plain getters and
 * setters and Parcelable support. The list fragment reads hId for the reservation page URL and
 * cnHtName with locX/locY for the route end point. It also passes the whole object to
 * ReservationBusFragment.newInstance. writeToParcel and the Parcel constructor form a pair: each
 * field is written and read in one fixed sequence, which differs from the declaration order.
 * Parcel values carry no names, so a field added to one side only shifts every value read after
 * it.
 */
package com.talterel.map.cn.mypage.reservation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyYoYakuHotel implements Parcelable {
    /**
     * There are four numbered ab* groups (abId, abDescCn, abStation, abGubun), each with slots 1
     * to 4. The Parcel code handles a whole group at a time: all four ids, then all four abDescCn
     * values, and so on.
     */
    int abId1;
    int abId2;
    int abId3;
    int abId4;

    /**
     * Declared here but placed last in the Parcel, after authId.
     */
    int typeHotel;

    String abDescCn1;
    String abDescCn2;
    String abDescCn3;
    String abDescCn4;

    String abStation1;
    String abStation2;
    String abStation3;
    String abStation4;

    String abGubun1;
    String abGubun2;
    String abGubun3;
    String abGubun4;

    /**
     * Stays 0.0 until set; the fragment passes both through String.valueOf into the route PoiInfo.
     */
    double locX;
    double locY;
    /**
     * dseq and dImage travel together in the Parcel, after the coordinates and before hId.
     */
    int dseq;
    String dImage;

    /**
     * Appended as-is to HcoDefine.URL_RESERVATION_HOTEL when the row is tapped.
     */
    String hId;
    String checkInDate;
    String cnHtName;
    String RESNUM;

    String hrStatus;
    String krHtName;
    /**
     * authId and typeHotel are the only ints written after the strings, in that order.
     */
    int authId;

    /**
     * Accessors map one to one onto fields with no checks or conversions, and their order here
     * follows neither the field list nor the Parcel sequence.
     */
    public String getAbDescCn3() {
        return abDescCn3;
    }

    public void setAbDescCn3(String abDescCn3) {
        this.abDescCn3 = abDescCn3;
    }

    public String getAbDescCn4() {
        return abDescCn4;
    }

    public void setAbDescCn4(String abDescCn4) {
        this.abDescCn4 = abDescCn4;
    }

    public String getAbDescCn1() {
        return abDescCn1;
    }

    public void setAbDescCn1(String abDescCn1) {
        this.abDescCn1 = abDescCn1;
    }

    public String getAbStation3() {
        return abStation3;
    }

    public void setAbStation3(String abStation3) {
        this.abStation3 = abStation3;
    }

    public String getAbDescCn2() {
        return abDescCn2;
    }

    public void setAbDescCn2(String abDescCn2) {
        this.abDescCn2 = abDescCn2;
    }

    public String getAbStation4() {
        return abStation4;
    }

    public void setAbStation4(String abStation4) {
        this.abStation4 = abStation4;
    }

    public String getHrStatus() {
        return hrStatus;
    }

    public void setHrStatus(String hrStatus) {
        this.hrStatus = hrStatus;
    }

    public String getKrHtName() {
        return krHtName;
    }

    public void setKrHtName(String krHtName) {
        this.krHtName = krHtName;
    }

    public int getDseq() {
        return dseq;
    }

    public void setDseq(int dseq) {
        this.dseq = dseq;
    }

    public int getAbId4() {
        return abId4;
    }

    public void setAbId4(int abId4) {
        this.abId4 = abId4;
    }

    public int getAbId1() {
        return abId1;
    }
    public void setAbId1(int abId1) {
        this.abId1 = abId1;
    }

    public int getAbId2() {
        return abId2;
    }
    public void setAbId2(int abId2) {
        this.abId2 = abId2;
    }

    public int getAbId3() {
        return abId3;
    }
    public void setAbId3(int abId3) {
        this.abId3 = abId3;
    }

    public String getAbGubun1() {
        return abGubun1;
    }

    public void setAbGubun1(String abGubun1) {
        this.abGubun1 = abGubun1;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public String getAbGubun2() {
        return abGubun2;
    }

    public void setAbGubun2(String abGubun2) {
        this.abGubun2 = abGubun2;
    }

    public String getAbGubun3() {
        return abGubun3;
    }

    public void setAbGubun3(String abGubun3) {
        this.abGubun3 = abGubun3;
    }

    /**
     * Returns the raw double; the fragment does the conversion to text.
     */
    public double getLocX() {
        return locX;
    }
    public void setLocX(double locX) {
        this.locX = locX;
    }

    public double getLocY() {
        return locY;
    }
    public void setLocY(double locY) {
        this.locY = locY;
    }

    public String getdImage() {
        return dImage;
    }
    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public String getAbGubun4() {
        return abGubun4;
    }

    public void setAbGubun4(String abGubun4) {
        this.abGubun4 = abGubun4;
    }

    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCnHtName() {
        return cnHtName;
    }

    public void setCnHtName(String cnHtName) {
        this.cnHtName = cnHtName;
    }

    public String getRESNUM() {
        return RESNUM;
    }

    public void setRESNUM(String RESNUM) {
        this.RESNUM = RESNUM;
    }

    public String getAbStation2() {
        return abStation2;
    }

    public void setAbStation2(String abStation2) {
        this.abStation2 = abStation2;
    }

    public String getAbStation1() {
        return abStation1;
    }

    public void setAbStation1(String abStation1) {
        this.abStation1 = abStation1;
    }

    public int getTypeHotel() {
        return typeHotel;
    }

    public void setTypeHotel(int typeHotel) {
        this.typeHotel = typeHotel;
    }

    //Parcelable
    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors, since only ints, doubles and
        // strings are written.
        return 0;
    }

    /**
     * The write order is four abId ints, twelve strings for abDescCn, abStation and abGubun 1 to
     * 4, then locX, locY, dseq, dImage, hId, checkInDate, cnHtName, RESNUM, hrStatus, krHtName,
     * authId and typeHotel. That makes 28 values, one per field, and the Parcel constructor must
     * read exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(abId1);
        parcel.writeInt(abId2);
        parcel.writeInt(abId3);
        parcel.writeInt(abId4);

        parcel.writeString(abDescCn1);
        parcel.writeString(abDescCn2);
        parcel.writeString(abDescCn3);
        parcel.writeString(abDescCn4);

        parcel.writeString(abStation1);
        parcel.writeString(abStation2);
        parcel.writeString(abStation3);
        parcel.writeString(abStation4);

        parcel.writeString(abGubun1);
        parcel.writeString(abGubun2);
        parcel.writeString(abGubun3);
        parcel.writeString(abGubun4);

        parcel.writeDouble(locX);
        parcel.writeDouble(locY);

        parcel.writeInt(dseq);
        parcel.writeString(dImage);

        parcel.writeString(hId);
        parcel.writeString(checkInDate);
        parcel.writeString(cnHtName);
        parcel.writeString(RESNUM);

        parcel.writeString(hrStatus);
        parcel.writeString(krHtName);
        parcel.writeInt(authId);

        parcel.writeInt(typeHotel);
    }

    /**
     * Android rebuilds instances through CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an empty array of the requested size.
     */
    public static final Creator<MyYoYakuHotel> CREATOR = new Creator<MyYoYakuHotel>() {
        @Override
        public MyYoYakuHotel createFromParcel(Parcel source) {
            return new MyYoYakuHotel(source);
        }

        @Override
        public MyYoYakuHotel[] newArray(int size) {
            return new MyYoYakuHotel[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so it is
     * restated here to allow creating an empty object and filling it through setters.
     */
    public MyYoYakuHotel() {
    }

    // Reads in the same order as writeToParcel
    public MyYoYakuHotel(Parcel source) {
        // Each read must match the type of its write (readInt for writeInt, readString for
        // writeString, readDouble for writeDouble); a mismatch shifts every value after it.
        abId1 = source.readInt();
        abId2 = source.readInt();
        abId3 = source.readInt();
        abId4 = source.readInt();

        abDescCn1 = source.readString();
        abDescCn2 = source.readString();
        abDescCn3 = source.readString();
        abDescCn4 = source.readString();

        abStation1 = source.readString();
        abStation2 = source.readString();
        abStation3 = source.readString();
        abStation4 = source.readString();

        abGubun1 = source.readString();
        abGubun2 = source.readString();
        abGubun3 = source.readString();
        abGubun4 = source.readString();

        // Doubles come back with the same bits, so coordinates survive the round trip exactly.
        locX = source.readDouble();
        locY = source.readDouble();

        dseq = source.readInt();
        dImage = source.readString();

        hId = source.readString();
        checkInDate = source.readString();
        cnHtName = source.readString();
        RESNUM = source.readString();

        hrStatus = source.readString();
        krHtName = source.readString();

        authId = source.readInt();

        // Read last because writeToParcel writes it last, not at its declared position.
        typeHotel = source.readInt();
    }
}
