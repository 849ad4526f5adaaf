/*
 * Parses a binary multi-route planning response into per-route arrays, destination details and one
 * concatenated TVAS buffer. setBinaryData walks the buffer with a single running offset, so fields
 * must be read in exactly this order: road header, per-route plan types, fare weight options and
 * summary codes, the destination block with its weather text fields, per-route TVAS sizes, then
 * the TVAS bytes. Parsed destination values go into the DestinationMultFormatRespInfo built by the
 * constructor, or into whatever object was last passed to setDestination42. A road count above 1
 * stops parsing right after the header.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.common.util.BigEndianByteHandler;
import com.dalmelio.lib.common.util.StringConverter;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.DestinationMultFormatRespInfo;

/**
 * Array fields stay null until setBinaryData parses a road count of 1 or less, and routeCount sets
 * the length of all four int arrays.
 */
public class PlanningRouteMultiFormatResponseDto extends NddsResponseDto {

    private int roadCount;
    private byte roadType;
    private byte routeCount;
    private int[] routePlanTypes;
    private int[] fareWeightOpt;
    private int[] routeSummaryCode;
    private DestinationMultFormatRespInfo destination;
    private int[] tvasSize;
    /**
     * Holds every route's TVAS payload back to back; tvasSize[i] is the length of route i's slice,
     * so that slice starts at the sum of the earlier sizes.
     */
    private byte[] tvases;

    public PlanningRouteMultiFormatResponseDto() {
        // Created up front so setBinaryData can fill it in place without a null check.
        this.destination = new DestinationMultFormatRespInfo();
    }

    public int getRoadCount() {
        return roadCount;
    }

    public void setRoadCount(int roadCount) {
        this.roadCount = roadCount;
    }

    public byte getRoadType() {
        return roadType;
    }

    public void setRoadType(byte roadType) {
        this.roadType = roadType;
    }

    public byte getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(byte routeCount) {
        this.routeCount = routeCount;
    }

    public int[] getRoutePlanTypes() {
        return routePlanTypes;
    }

    public void setRoutePlanTypes(int[] routePlanTypes) {
        this.routePlanTypes = routePlanTypes;
    }

    public int[] getFareWeightOpt() {
        return fareWeightOpt;
    }

    public void setFareWeightOpt(int[] fareWeightOpt) {
        this.fareWeightOpt = fareWeightOpt;
    }

    public int[] getRouteSummaryCode() {
        return routeSummaryCode;
    }

    public void setRouteSummaryCode(int[] routeSummaryCode) {
        this.routeSummaryCode = routeSummaryCode;
    }

    public DestinationMultFormatRespInfo getDestination() {
        return destination;
    }

    public void setDestination42(DestinationMultFormatRespInfo destination) {
        this.destination = destination;
    }

    public int[] getTvasSize() {
        return tvasSize;
    }

    public void setTvasSize(int[] tvasSize) {
        this.tvasSize = tvasSize;
    }

    public byte[] getTvases() {
        return tvases;
    }

    public void setTvases(byte[] tvases) {
        this.tvases = tvases;
    }

    @Override
    public void setBinaryData(byte[] data) {

        int offset = 0;
        // Running total of TVAS sizes; it becomes the length of tvases.
        int sum = 0;

        // Scratch buffer reused for every 4-byte big-endian integer.
        byte[] b_int = new byte[4];
        byte[] b_byte = new byte[1];
        // Fixed-width buffers sized to the weather and destination text fields read below.
        byte[] b_temp_5 = new byte[5];
        byte[] b_skyobsResultdate = new byte[6];
        byte[] b_code = new byte[7];
        byte[] b_destPoiId = new byte[10];
        byte[] b_skyname = new byte[20];

        // Road Count : 4-byte
        System.arraycopy(data, 0, b_int, 0, 4);
        // b_int still holds the road count here; it is decoded only after the road type byte, and
        // that read does not touch b_int.
        offset += 4;

        // Road Type : 1-byte
        roadType = data[offset++];

        // Road Count
        this.roadCount = BigEndianByteHandler.byteToInt(b_int, 0);
        // A count above 1 returns with only roadCount and roadType set; routeCount stays 0 and the
        // arrays stay null.
        if (this.roadCount > 1)
            return;

        // Plan Count : 1-byte
        this.routeCount = data[offset++];
        // Plan Type : N*4-byte
        this.routePlanTypes = new int[this.routeCount];
        // Layout for two routes: the count byte sits at offset 5, then 8 bytes of plan types, 8 of
        // fare options and 8 of summary codes end at offset 30, where the compress flag begins.
        for (int i = 0; i < this.routeCount; i++) {
            System.arraycopy(data, offset, b_int, 0, 4);
            offset = offset + 4;

            this.routePlanTypes[i] = BigEndianByteHandler.byteToInt(b_int, 0);
        }

        // Route Fare Weight Option : N*4-byte
        this.fareWeightOpt = new int[this.routeCount];
        for (int i = 0; i < this.routeCount; i++) {
            System.arraycopy(data, offset, b_int, 0, 4);
            offset = offset + 4;

            fareWeightOpt[i] = BigEndianByteHandler.byteToInt(b_int, 0);
        }

        // Route Summary : N*4-byte
        this.routeSummaryCode = new int[this.routeCount];
        for (int i = 0; i < this.routeCount; i++) {
            System.arraycopy(data, offset, b_int, 0, 4);
            offset = offset + 4;

            routeSummaryCode[i] = BigEndianByteHandler.byteToInt(b_int, 0);
        }

        // Compress Flag : 1-byte
        byte compressFlag = data[offset++];
        // Destination POI 명 ID : 10 Byte
        System.arraycopy(data, offset, b_destPoiId, 0, 10);
        offset += 10;
        String destPoiId = StringConverter.getStringTrim(b_destPoiId);

        // Destination Road Passage Flag
        byte destRpFlag = data[offset++];
        // Destination Coordinate Type
        byte departCoordType = data[offset++];
        // Destination X Position : 4-byte
        System.arraycopy(data, offset, b_int, 0, 4);
        offset += 4;
        int destXPos = BigEndianByteHandler.byteToInt(b_int, 0);

        // Destination Y Position : 4-byte
        System.arraycopy(data, offset, b_int, 0, 4);
        offset += 4;
        int destYPos = BigEndianByteHandler.byteToInt(b_int, 0);

        // Destination POI 명 Size : 1-byte
        byte destNameSize = data[offset++];
        // TVAS Count : 1-byte
        byte tvasCount = data[offset++];
        // Destination POI 명 : n Byte
        byte[] dataBuffer = new byte[destNameSize];
        // The name length comes from the size byte read two fields earlier, with the tvas count
        // byte between them; a size of 0 gives an empty name and moves the offset by nothing.
        System.arraycopy(data, offset, dataBuffer, 0, destNameSize);
        offset += destNameSize;
        String destName = StringConverter.getStringTrim(dataBuffer);
        // skycode
        System.arraycopy(data, offset, b_code, 0, 7);
        String skyCode = StringConverter.getStringTrim(b_code);
        offset += 7;
        // skyname
        System.arraycopy(data, offset, b_skyname, 0, 20);
        String skyName = StringConverter.getStringTrim(b_skyname);
        offset += 20;
        // Rain Type Code
        System.arraycopy(data, offset, b_byte, 0, 1);
        String rainTypeCode = StringConverter.getStringTrim(b_byte);
        offset += 1;
        // skyobsResultdate
        System.arraycopy(data, offset, b_skyobsResultdate, 0, 6);
        String rainSinceOnTime = StringConverter.getStringTrim(b_skyobsResultdate);
        offset += 6;
        // c1h
        System.arraycopy(data, offset, b_temp_5, 0, 5);
        String tempC1h = StringConverter.getStringTrim(b_temp_5);
        offset += 5;

        // destination sets
        destination.setCompressFlag(compressFlag);
        destination.setDestPoiId(destPoiId);
        destination.setDestRpFlag(destRpFlag);
        destination.setDepartCoordType(departCoordType);
        destination.setDestXPos(destXPos);
        destination.setDestYPos(destYPos);
        destination.setDestNameSize(destNameSize);
        destination.setTvasCount(tvasCount);
        destination.setDestName(destName);
        destination.setSkyCode(skyCode);
        destination.setSkyName(skyName);
        destination.setRainTypeCode(rainTypeCode);
        destination.setRainSinceOnTime(rainSinceOnTime);
        destination.setTempC1h(tempC1h);

        // TVAS Size : N*4-byte
        this.tvasSize = new int[this.routeCount];
        // The destination block is 23 fixed bytes, then the name, then 39 bytes of weather text
        // (7+20+1+6+5). With two routes and a 4-byte name, the size list starts at 30+23+4+39 =
        // 96.
        for (int i = 0; i < this.routeCount; i++) {
            System.arraycopy(data, offset, b_int, 0, 4);
            offset = offset + 4;
            tvasSize[i] = BigEndianByteHandler.byteToInt(b_int, 0);
            // Each accepted size is at most data.length minus the sizes summed so far. This keeps
            // sum between 0 and data.length, so the addition below cannot overflow.
            if (tvasSize[i] < 0 || tvasSize[i] > data.length - sum)
                throw new IndexOutOfBoundsException("tvas size: " + tvasSize[i]);

            sum += tvasSize[i];
        }

        // The payloads follow the size list directly. With sizes 100 and 50, 150 bytes are copied
        // from the current offset, and arraycopy throws if fewer remain.
        tvases = new byte[sum];
        System.arraycopy(data, offset, tvases, 0, sum);

    }
}
