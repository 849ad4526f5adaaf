package com.talterel.map.cn.common.model;

/**
 * Bus event type that BaseActivity listens for; it carries no data.
 */
public class InAppPush {
}
