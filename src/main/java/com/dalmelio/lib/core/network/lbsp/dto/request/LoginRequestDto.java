/*
 * Login request to /adr/login, answered by LoginResponseDto. It carries an id and a password, and
 * the password is replaced by its digest as soon as it is set.
 */
package com.dalmelio.lib.core.network.lbsp.dto.request;

import android.util.Base64;

import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.response.LoginResponseDto;

import java.security.MessageDigest;

public class LoginRequestDto extends LbspRequestDto {
    private static final String SERVICE_NAME = "/adr/login";

    private String loginId;
    private String loginPw;

    @Override
    public Class<?> getResponseDtoClass() {
        return LoginResponseDto.class;
    }


    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }


    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginPw() {
        return loginPw;
    }

    // 비밀번호는 SHA-256 해시의 Base64 문자열로 저장
    public void setLoginPw(String loginPw) {
        // Null or empty input is stored unchanged; only non-empty passwords are hashed.
        this.loginPw = loginPw;
        if (loginPw != null && loginPw.length() > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                // getBytes() uses the platform default charset, so the hash depends on how that
                // charset encodes the password.
                md.update(loginPw.getBytes());
                this.loginPw = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
            } catch (Exception e) {
                // If hashing or encoding throws, loginPw is set to null rather than left as the
                // plain text.
                this.loginPw = null;
            }
        }
    }
}
