/*
 * Logout response model: on top of BaseResponse's common result fields it holds an EMAIL and a
 * sessionId, each with a plain getter and setter.
 */
package com.talterel.map.cn.mypage;

import com.talterel.map.cn.common.model.BaseResponse;

public class UserLogoutResponse extends BaseResponse {
    String EMAIL;
    String sessionId;

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
