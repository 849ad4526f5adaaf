/*
 * Turns a JSON array of road names into a binary block made of a header, one 4-byte record per
 * name and a text block of null-terminated EUC-KR names. The constructor works out each name's
 * byte offset within the text block and stores the block's total length in the header. getSize and
 * getByteBuffer use that length, so the names must be written in the same order they were counted.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRoadName {
    private TvasRoadNameHeader header;
    private TvasRoadNameData[] rnData;
    private String[] roadName;

    /**
     * Each entry is a two-element array holding the end index and the name string.
     */
    public TvasRoadName(JsonArray array) {
        header = new TvasRoadNameHeader();

        header.setuCnt(array.size());
        rnData = new TvasRoadNameData[array.size()];
        roadName = new String[array.size()];

        // Offset of each null-terminated EUC-KR name in the text block
        int nOffSet = 0;
        for(int i=0; i<array.size(); i++) {
            JsonArray jsonArray = array.get(i).getAsJsonArray();

            rnData[i] = new TvasRoadNameData();
            rnData[i].setuEndIdx(jsonArray.getAsJsonArray().get(0).getAsInt());
            roadName[i] = jsonArray.get(1).getAsString();
            // The offset is assigned before this name's length is added, so each record points at
            // the first byte of its own name.
            rnData[i].setuNameOffset(nOffSet);

            try {
                // Counts encoded bytes, not characters, because a Korean character takes two bytes
                // in EUC-KR.
                nOffSet += roadName[i].getBytes("EUC-KR").length;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Outside the try, so the terminator byte is always counted. For example, names "A"
            // and "BC" get offsets 0 and 2, and the text block is 5 bytes long.
            nOffSet++;
        }

        header.setnTextDataSize(nOffSet);
    }

    public TvasRoadNameHeader getHeader() {
        return header;
    }

    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(header.getByteBuffer().array());

        for(TvasRoadNameData data: rnData) {
            buffer.put(data.getByteBuffer().array());
        }

        // Same order as the offsets were assigned, with a zero byte after each name to match the
        // counted terminator.
        for(String str: roadName) {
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
        // Header plus 4 bytes per name plus the text-block length stored in the header.
        return TvasRoadNameHeader.getSize() + TvasRoadNameData.getSize() * rnData.length
                + header.getnTextDataSize();
    }
}
