package com.talterel.map.cn.mypage;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * Reply to a profile image upload: the address of the member's new image.
 */
public class UploadProfileImageResponse extends BaseResponse {
    String userImage;

    public String getUserImage() {
        return userImage;
    }
}
