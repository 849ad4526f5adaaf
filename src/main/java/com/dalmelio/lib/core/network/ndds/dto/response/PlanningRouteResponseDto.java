/*
 * Parses a binary route planning response into departure match data, destination details and one
 * reference per TVAS, each carrying its own payload. setBinaryData reads fields in a fixed order
 * with one running offset. The road header goes into departureMatch and the destination block into
 * destination. Then come tvasCount fixed-size reference headers, and finally the payloads in the
 * same order as the headers. Both info objects are created by the constructor and filled in place,
 * so an object handed to a setter receives the values parsed later.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.common.util.BigEndianByteHandler;
import com.dalmelio.lib.common.util.StringConverter;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.DepartureMatchInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.DestinationRespInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.TvasRefsInfo;

public class PlanningRouteResponseDto extends NddsResponseDto {

    /**
     * Departure Match Information
     */
    private DepartureMatchInfo departureMatch;

    /**
     * Destination Information
     */
    private DestinationRespInfo destination;

    /**
     * TVASes References
     */
    private TvasRefsInfo[] tvasRefs;

    public PlanningRouteResponseDto() {
        this.departureMatch = new DepartureMatchInfo();
        this.destination = new DestinationRespInfo();
    }

    public DepartureMatchInfo getDepartureMatch() {
        return departureMatch;
    }

    public void setDepartureMatch(DepartureMatchInfo departureMatchInfo) {
        this.departureMatch = departureMatchInfo;
    }

    public DestinationRespInfo getDestination() {
        return destination;
    }

    public void setDestination(DestinationRespInfo destinationInfo) {
        this.destination = destinationInfo;
    }

    public TvasRefsInfo[] getTvasRefs() {
        return tvasRefs;
    }

    public void setTvasRefs(TvasRefsInfo[] tvasRefs) {
        this.tvasRefs = tvasRefs;
    }

    @Override
    public void setBinaryData(byte[] data) {
        int offset = 0;

        byte[] b_int = new byte[4];

        // Road Count - 4바이트
        System.arraycopy(data, offset, b_int, 0, 4);
        offset += 4;

        // Road Type : 1-byte
        byte roadType = data[offset++];

        int roadCount = BigEndianByteHandler.byteToInt(b_int, 0);

        // The header is stored before the early return, so departureMatch carries the road count
        // and type even when parsing stops.
        departureMatch.setRoadCount(roadCount);
        departureMatch.setRoadType(roadType);

        // A road count above 1 ends parsing. tvasRefs then stays null, and destination keeps
        // its empty default.
        if (roadCount > 1)
            return;

        byte[] b_destPoiId = new byte[10];

        // Compress Flag : 1-byte
        byte compressFlag = data[offset++];

        // Destination POI 명 ID : 10 Byte
        System.arraycopy(data, offset, b_destPoiId, 0, 10);
        offset += 10;

        String destPoiId = StringConverter.getStringTrim(b_destPoiId);

        // Road Passage Flag : 1-byte
        byte destRpFlag = data[offset++];

        // Destination Coordinate Type : 1-byte
        byte destCoordType = data[offset++];

        // Destination X Position : 4-byte
        System.arraycopy(data, offset, b_int, 0, 4);
        offset += 4;

        int destXPos = BigEndianByteHandler.byteToInt(b_int, 0);

        // Destination Y Position : 4-byte
        System.arraycopy(data, offset, b_int, 0, 4);
        offset += 4;

        int destYPos = BigEndianByteHandler.byteToInt(b_int, 0);

        // Destination Name Size : 1-byte
        byte destNameSize = data[offset++];

        // Tvas Count : 1-byte
        byte tvasCount = data[offset++];

        // Destination Name : N-byte
        byte[] dataBuffer = new byte[destNameSize];
        // The name length is the size byte read before the tvas count. A size of 0 gives an empty
        // name, and a negative byte makes the allocation above throw NegativeArraySizeException.
        System.arraycopy(data, offset, dataBuffer, 0, destNameSize);
        offset += destNameSize;

        String destName = StringConverter.getStringTrim(dataBuffer);

        // Destination fields are set only after the whole block is read, so a short buffer throws
        // before destination changes.
        destination.setCompressFlag(compressFlag);
        destination.setDestPoiId(destPoiId);
        destination.setDestRpFlag(destRpFlag);
        destination.setDestCoordType(destCoordType);
        destination.setDestXPos(destXPos);
        destination.setDestYPos(destYPos);
        destination.setDestNameSize(destNameSize);
        destination.setTvasCount(tvasCount);
        destination.setDestName(destName);

        // TVASes References : N-byte
        byte[] b_summary = new byte[5];
        // Each reference header is 11 bytes: a plan type byte, a fare option byte, a 5-byte
        // summary code and a 4-byte payload size. Two references therefore take 22 bytes before
        // the first payload.
        this.tvasRefs = new TvasRefsInfo[tvasCount];
        for (int i = 0; i < tvasCount; i++) {
            // Route Plan Type
            byte rpType = data[offset++];

            // Route Fare Weight Option
            byte fareWeightOpt = data[offset++];

            // Route Summary Code
            System.arraycopy(data, offset, b_summary, 0, 5);
            offset += 5;

            String routeSummaryCode = StringConverter.getStringTrim(b_summary);

            // TVASes References Size - 4byte
            System.arraycopy(data, offset, b_int, 0, 4);
            offset += 4;

            int tvasSize = BigEndianByteHandler.byteToInt(b_int, 0);

            tvasRefs[i] = new TvasRefsInfo();
            tvasRefs[i].setRpType(rpType);
            tvasRefs[i].setFareWeightOpt(fareWeightOpt);
            tvasRefs[i].setRouteSummaryCode(routeSummaryCode);
            // Only the size is recorded here; payloads follow all the headers, so they are read in
            // a second pass.
            tvasRefs[i].setTvasSize(tvasSize);
        }

        // Payloads sit back to back in header order. With sizes 100 and 50, the first takes the
        // next 100 bytes and the second the 50 after them.
        for (int i = 0; i < tvasCount; i++) {
            int tvasSize = tvasRefs[i].getTvasSize();
            // Checked against the bytes left after offset. A negative or overlong size throws
            // IndexOutOfBoundsException naming the size, and references already filled keep their
            // data.
            if (tvasSize < 0 || tvasSize > data.length - offset)
                throw new IndexOutOfBoundsException("tvas size: " + tvasSize);

            // TVASes References Data
            byte[] tvasData = new byte[tvasSize];
            System.arraycopy(data, offset, tvasData, 0, tvasSize);
            offset += tvasSize;

            tvasRefs[i].setTvasData(tvasData);
        }
    }
}
