package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * Element read into FindAllTransportResponseDto; it declares no fields, so an instance carries no
 * data of its own.
 */
public class PoiInfo {
}
