/*
 * Both logging methods have empty bodies, so any message passed to them is dropped.
 */
package com.talterel.map.cn.common.permission.util;

public class Dlog {

    public static void d(String message) {
    }

    public static void e(String message) {
    }

}
