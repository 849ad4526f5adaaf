package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * Reply to a share count-up; only the status is read.
 */
public class ShareCountUpResponse extends BaseResponse {
}
