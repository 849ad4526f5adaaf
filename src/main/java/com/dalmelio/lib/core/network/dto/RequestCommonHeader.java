package com.dalmelio.lib.core.network.dto;

/**
 * 요청 공통 헤더
 *
 */
public abstract class RequestCommonHeader {
}
