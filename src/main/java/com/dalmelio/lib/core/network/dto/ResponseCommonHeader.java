package com.dalmelio.lib.core.network.dto;

/**
 * 응답 공통 헤더
 *
 */
public abstract class ResponseCommonHeader {
}
