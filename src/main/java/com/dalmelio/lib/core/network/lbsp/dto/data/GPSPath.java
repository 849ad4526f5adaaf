package com.dalmelio.lib.core.network.lbsp.dto.data;

/**
 * Element of RoutePlanRequestDto's lists; it declares no fields, so an instance carries no data of
 * its own.
 */
public class GPSPath {
}
