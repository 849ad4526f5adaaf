/*
 * Holds three strings and one int (ac, aq, al, cp) and makes them Parcelable. writeToParcel and
 * the Parcel constructor use the same order, ac, aq, al, then cp.
 */
package com.talterel.map.cn.search.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestModel implements Parcelable {

    String ac;
    String aq;
    String al;
    int cp;

    public RequestModel() {
    }

    /**
     * Reads in the order writeToParcel writes, because the parcel carries values without names.
     */
    protected RequestModel(Parcel in) {
        ac = in.readString();
        aq = in.readString();
        al = in.readString();
        cp = in.readInt();
    }

    /**
     * Android finds this field by name when rebuilding the object from a parcel.
     */
    public static final Creator<RequestModel> CREATOR = new Creator<RequestModel>() {
        @Override
        public RequestModel createFromParcel(Parcel in) {
            return new RequestModel(in);
        }

        @Override
        public RequestModel[] newArray(int size) {
            return new RequestModel[size];
        }
    };

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getAq() {
        return aq;
    }

    public void setAq(String aq) {
        this.aq = aq;
    }

    public String getAl() {
        return al;
    }

    public void setAl(String al) {
        this.al = al;
    }

    public int getCp() {
        return cp;
    }

    public void setCp(int cp) {
        this.cp = cp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ac);
        dest.writeString(aq);
        dest.writeString(al);
        dest.writeInt(cp);
    }
}
