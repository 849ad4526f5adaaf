/*
 * Response model that adds one text field, content, to the common result fields inherited from
 * BaseResponse.
 */
package com.talterel.map.cn.myjourney.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class MemoResponse  extends BaseResponse {

    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
