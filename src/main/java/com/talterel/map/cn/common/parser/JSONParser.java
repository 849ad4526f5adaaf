package com.talterel.map.cn.common.parser;

import com.google.gson.Gson;

/**
 * JSON to object and back with Gson, under the same field names the server replies use.
 */
public class JSONParser {

    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
