package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * Element read into SmimageTrafficCongestionResponseDto; it declares no fields, so an instance
 * carries no data of its own.
 */
public class SimplemapCctvDtosInfo {
}
