/*
 * Carries a single name string between Android components as a Parcelable. The key constant gives
 * callers a fixed name to store it under, and CREATOR rebuilds instances from a parcel.
 */
package com.talterel.map.cn.mypage.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginModel implements Parcelable {

    public static final String TAG = "LoginActivity";
    public static final String PARCELABLE_KEY = TAG + ":" + "ParcelableKey";

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The only constructor, used by CREATOR; it must read fields in the same order writeToParcel
     * writes them.
     */
    protected LoginModel(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginModel> CREATOR = new Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel in) {
            return new LoginModel(in);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };
}
