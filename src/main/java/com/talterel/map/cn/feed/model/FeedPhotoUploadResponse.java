package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * Reply to an image upload: the server id of the stored image.
 */
public class FeedPhotoUploadResponse extends BaseResponse {

    private int id;

    public int getId() {
        return id;
    }
}
