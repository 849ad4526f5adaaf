/*
 * Parses a binary walking route response: a route count, one plan type and one payload size per
 * route, then all TVAS payloads concatenated into tvas. Null or empty input returns at once and
 * leaves every field at its default. Otherwise fields are read in that order with a running
 * offset.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.common.util.BigEndianByteHandler;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class PlanningRouteWalkResponseDto extends NddsResponseDto {

    private int routeCount = 0;
    private int[] routePlanTypes = null;
    private int[] sizes = null;
    private byte[] tvas = null;

    public int getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public int[] getRoutePlanTypes() {
        return routePlanTypes;
    }

    public void setRoutePlanTypes(int[] routePlanTypes) {
        this.routePlanTypes = routePlanTypes;
    }

    public int[] getSizes() {
        return sizes;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public byte[] getTvas() {
        return tvas;
    }

    public void setTvas(byte[] tvas) {
        this.tvas = tvas;
    }

    @Override
    public void setBinaryData(byte[] data) {

        int offset = 0;
        int tvas_size = 0;

        if (data == null || data.length <= 0)
            return;

        byte[] b_int = new byte[4];

        // RouteCount : 4-byte
        System.arraycopy(data, offset, b_int, 0, 4);
        offset += 4;

        // RouteCount
        routeCount = BigEndianByteHandler.byteToInt(b_int, 0);
        // Each route needs 8 header bytes (plan type and size), so the count may not exceed the
        // remaining bytes divided by 8. With 100 bytes of data, 96 remain and at most 12 routes
        // pass; a negative count also throws.
        if (routeCount < 0 || routeCount > (data.length - offset) / 8)
            throw new IndexOutOfBoundsException("route count: " + routeCount);

        // Plan Type : N*4-byte
        routePlanTypes = new int[routeCount];
        for (int i = 0; i < routeCount; i++) {
            System.arraycopy(data, offset, b_int, 0, 4);
            routePlanTypes[i] = BigEndianByteHandler.byteToInt(b_int, 0);
            offset += 4;
        }

        // Size : N*4-byte
        sizes = new int[routeCount];
        for (int i = 0; i < routeCount; i++) {
            System.arraycopy(data, offset, b_int, 0, 4);
            sizes[i] = BigEndianByteHandler.byteToInt(b_int, 0);
            offset += 4;
            // Each accepted size is at most data.length minus the sizes summed so far, which keeps
            // tvas_size between 0 and data.length so the addition cannot overflow.
            if (sizes[i] < 0 || sizes[i] > data.length - tvas_size)
                throw new IndexOutOfBoundsException("tvas size: " + sizes[i]);
            tvas_size += sizes[i];
        }

        // TVAS
        tvas = new byte[tvas_size];
        System.arraycopy(data, offset, tvas, 0, tvas_size);
    }

}
