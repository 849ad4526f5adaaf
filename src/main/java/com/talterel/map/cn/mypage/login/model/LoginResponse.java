package com.talterel.map.cn.mypage.login.model;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * The logged-in member: display name, e-mail, auth id, gender, profile image and the number of
 * places saved to my journey.
 */
public class LoginResponse extends BaseResponse {

    private String name;
    private String email;
    private String authId;
    private String gender;
    private String dImage;
    private int myJourneyCount;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAuthId() {
        return authId;
    }

    public String getGender() {
        return gender;
    }

    public String getdImage() {
        return dImage;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }
}
