/*
 * Holds one road address record, made of two road codes and seven name strings, and makes it
 * Parcelable so Android can pass it between components. writeToParcel writes all nine strings in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order. Adding a field means inserting it at the same position in both methods, or every later
 * value shifts by one slot. The sort fields have only kr, en and cn variants, unlike the name
 * fields, which also include ck.
 */
package com.talterel.map.cn.search.model.res;

import android.os.Parcel;
import android.os.Parcelable;

public class RdAddrList implements Parcelable {
    
    //도로 ID
    String rdCode;
    /**
     * A second code kept beside rdCode; this class never reads or checks either value, so each is
     * only stored and copied.
     */
    String rdsCode;
    //한국어 도로명주소
    String krRdname;
    //영어 도로명주소
    String enRdname;
    //중국어 도로명주소
    String cnRdname;
    /**
     * A fourth name variant with no matching sort field; it is the sixth value in the Parcel
     * layout.
     */
    String ckRdname;
    //한국어 도로명
    String krRdsort;
    //영어 도로명
    String enRdsort;
    //중국어 도로명
    String cnRdsort;

    public RdAddrList(){
    }

    /**
     * Nine reads matching the nine writes in writeToParcel; if the writer stops early or adds
     * values, the trailing fields come back null or wrong.
     */
    protected RdAddrList(Parcel in) {
        rdCode = in.readString();
        rdsCode = in.readString();
        krRdname = in.readString();
        enRdname = in.readString();
        cnRdname = in.readString();
        ckRdname = in.readString();
        krRdsort = in.readString();
        enRdsort = in.readString();
        cnRdsort = in.readString();
    }

    public static final Creator<RdAddrList> CREATOR = new Creator<RdAddrList>() {
        @Override
        public RdAddrList createFromParcel(Parcel in) {
            return new RdAddrList(in);
        }

        @Override
        public RdAddrList[] newArray(int size) {
            return new RdAddrList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the wire layout the constructor depends on: the two codes, then
        // the four names, then the three sort strings.
        dest.writeString(rdCode);
        dest.writeString(rdsCode);
        dest.writeString(krRdname);
        dest.writeString(enRdname);
        dest.writeString(cnRdname);
        dest.writeString(ckRdname);
        dest.writeString(krRdsort);
        dest.writeString(enRdsort);
        dest.writeString(cnRdsort);
    }

    public String getRdCode() {
        return rdCode;
    }

    public void setRdCode(String rdCode) {
        this.rdCode = rdCode;
    }

    public String getRdsCode() {
        return rdsCode;
    }

    public void setRdsCode(String rdsCode) {
        this.rdsCode = rdsCode;
    }

    public String getKrRdname() {
        return krRdname;
    }

    public void setKrRdname(String krRdname) {
        this.krRdname = krRdname;
    }

    public String getEnRdname() {
        return enRdname;
    }

    public void setEnRdname(String enRdname) {
        this.enRdname = enRdname;
    }

    public String getCnRdname() {
        return cnRdname;
    }

    public void setCnRdname(String cnRdname) {
        this.cnRdname = cnRdname;
    }

    public String getCkRdname() {
        return ckRdname;
    }

    public void setCkRdname(String ckRdname) {
        this.ckRdname = ckRdname;
    }

    public String getKrRdsort() {
        return krRdsort;
    }

    public void setKrRdsort(String krRdsort) {
        this.krRdsort = krRdsort;
    }

    public String getEnRdsort() {
        return enRdsort;
    }

    public void setEnRdsort(String enRdsort) {
        this.enRdsort = enRdsort;
    }

    public String getCnRdsort() {
        return cnRdsort;
    }

    public void setCnRdsort(String cnRdsort) {
        this.cnRdsort = cnRdsort;
    }

    /**
     * Returns the same static CREATOR instance, so callers that cannot reach the field directly
     * get an identical factory.
     */
    public static Creator<RdAddrList> getCREATOR() {
        return CREATOR;
    }
}
