/*
 * Base for responses; each subclass stores and exposes its own common header.
 */
package com.dalmelio.lib.core.network.dto;

abstract public class ResponseDto {
    public abstract ResponseCommonHeader getHeader();

    public abstract void setHeader(ResponseCommonHeader header);
}
