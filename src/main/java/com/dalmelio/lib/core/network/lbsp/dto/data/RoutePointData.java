package com.dalmelio.lib.core.network.lbsp.dto.data;

/**
 * A departure, passage or destination point of RoutePlanRequestDto; it declares no fields, so an
 * instance carries no data of its own.
 */
public class RoutePointData {
}
