/*
 * Base for every request: callers set an optional common header, and each subclass names its
 * response class and service path.
 */
package com.dalmelio.lib.core.network.dto;

public abstract class RequestDto {
    private RequestCommonHeader header;

    public RequestCommonHeader getHeader() {
        return header;
    }

    public void setHeader(RequestCommonHeader header) {
        this.header = header;
    }

    // 응답 객체 클래스
    public abstract Class<?> getResponseDtoClass();

    // 서비스명
    public abstract String getServiceName();

}
