/*
 * Bridges java.net cookie handling to the WebView's cookie store. put copies each Set-Cookie or
 * Set-Cookie2 header value of a response into that store under the response URI. get reads the
 * store's cookie string for a request URI back as a single Cookie header. Both methods work only
 * through the CookieManager instance taken at construction.
 */
package com.talterel.map.cn.common.manager;

import android.text.TextUtils;

import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lets OkHttp (through JavaNetCookieJar) keep its cookies in the WebView's CookieManager, so API
 * calls and web pages share one session. CookieManager.getInstance() throws
 * AndroidRuntimeException when the device has no WebView.
 */
public class WebkitCookieManagerProxy extends CookieHandler {

    private final android.webkit.CookieManager webkitCookieManager;

    public WebkitCookieManagerProxy() {
        webkitCookieManager = android.webkit.CookieManager.getInstance();
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) {
        if (uri == null || responseHeaders == null) return;
        String url = uri.toString();
        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            String key = header.getKey();
            // Header names match case-insensitively, and an entry with a null key is skipped.
            if (key == null || !(key.equalsIgnoreCase("Set-Cookie") || key.equalsIgnoreCase("Set-Cookie2"))) continue;
            for (String value : header.getValue()) {
                webkitCookieManager.setCookie(url, value);
            }
        }
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) {
        if (uri == null) return Collections.emptyMap();
        String cookie = webkitCookieManager.getCookie(uri.toString());
        // An empty store gives an empty map, so no Cookie header with a blank value is added.
        if (TextUtils.isEmpty(cookie)) return Collections.emptyMap();
        return Collections.singletonMap("Cookie", Collections.singletonList(cookie));
    }
}
