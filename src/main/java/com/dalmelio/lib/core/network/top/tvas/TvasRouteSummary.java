/*
 * Turns a JSON array of route sections into a binary block made of a header, one 28-byte record
 * per section and a block of null-terminated EUC-KR section names. The constructor fills each
 * record, records where its name starts in the name block and stores the block length in the
 * header. getByteBuffer writes everything in that order into a buffer sized by getSize.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRouteSummary {
    private TvasRouteSummaryHeader header;
    private TvasRouteSummaryData[] rtsData;
    private String[] tvasRouteSummaryDataName;

    /**
     * Each entry is an 11-element array: type, control code, distance, time, collected speed,
     * collected congestion, start index, end index, turn code, CCTV flag and the name at index 10.
     */
    public TvasRouteSummary(JsonArray array) {
        header = new TvasRouteSummaryHeader();

        header.setuCnt(array.size());
        rtsData = new TvasRouteSummaryData[array.size()];
        tvasRouteSummaryDataName = new String[array.size()];

        // Offset of each null-terminated EUC-KR name in the string block
        int nOffSet = 0;
        for(int i=0; i<array.size(); i++) {
            JsonArray jsonArray = array.get(i).getAsJsonArray();

            rtsData[i] = new TvasRouteSummaryData();

            rtsData[i].setUcType(jsonArray.get(0).getAsByte());
            rtsData[i].setUcControlCode(jsonArray.get(1).getAsByte());
            rtsData[i].setiSectionDist(jsonArray.get(2).getAsLong());
            rtsData[i].setiSectionTime(jsonArray.get(3).getAsLong());
            rtsData[i].setUcTrafficCollectSpeed(jsonArray.get(4).getAsByte());
            // The setter turns this number into a digit character rather than storing it raw.
            rtsData[i].setUcTrafficCollectCon(jsonArray.get(5).getAsByte());
            rtsData[i].setUsStartIdx(jsonArray.get(6).getAsInt());
            rtsData[i].setUsEndIdx(jsonArray.get(7).getAsInt());
            rtsData[i].setUcRsdTurn(jsonArray.get(8).getAsByte());
            rtsData[i].setUcCCTV(jsonArray.get(9).getAsByte());

            tvasRouteSummaryDataName[i] = jsonArray.get(10).getAsString();
            // Set before the length is added, so each record points at its own name. Names "AB"
            // and "" give offsets 0 and 3 and a block length of 4.
            rtsData[i].setiSummaryNameOffset(nOffSet);
            try {
                nOffSet += tvasRouteSummaryDataName[i].getBytes("EUC-KR").length;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Counts the terminator even when encoding fails, matching the zero byte getByteBuffer
            // always writes.
            nOffSet++;
        }

        header.setUiStrBlockLen(nOffSet);
    }

    public TvasRouteSummaryHeader getHeader() {
        return header;
    }

    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(header.getByteBuffer().array());

        for(TvasRouteSummaryData data: rtsData) {
            buffer.put(data.getByteBuffer().array());
        }

        // Same order as the offsets were assigned, each name followed by a zero byte.
        for(String str: tvasRouteSummaryDataName) {
            try {
                buffer.put(str.getBytes("EUC-KR"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            buffer.put((byte)0);
        }

        return buffer;
    }

    public int getSize() {
        // Header plus 28 bytes per section plus the name-block length taken from the header.
        return TvasRouteSummaryHeader.getSize() + TvasRouteSummaryData.getSize() * rtsData.length
                + header.getUiStrBlockLen();
    }
}
