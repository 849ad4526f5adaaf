/*
 * Turns a JSON array of road segments into a binary block made of an 8-byte header followed by one
 * 12-byte record per segment. The constructor fills the header count and one TvasRoadData per
 * entry. getByteBuffer then concatenates the header and the records into a buffer sized by
 * getSize.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRoad {
    private TvasRoadHeader header;
    private TvasRoadData[] roadData;

    /**
     * Each entry is an 8-element array: end index, link type, road type, link code, road length,
     * 3D height, lane count and max speed. The JSON order is not the byte layout, because road
     * length is written after the 3D height.
     */
    public TvasRoad(JsonArray array) {
        header = new TvasRoadHeader();

        header.setuCnt(array.size());
        roadData = new TvasRoadData[array.size()];

        for(int i=0; i<array.size(); i++) {
            JsonArray jsonArray = array.get(i).getAsJsonArray();

            roadData[i] = new TvasRoadData();

            roadData[i].setUsEndIdx(jsonArray.get(0).getAsInt());
            // getAsByte narrows the JSON number, so only values that fit in one byte keep their
            // meaning.
            roadData[i].setUcLinkType(jsonArray.get(1).getAsByte());
            roadData[i].setUcRoadType(jsonArray.get(2).getAsByte());
            roadData[i].setUcLinkStrCode(jsonArray.get(3).getAsByte());
            roadData[i].setUsRoadLength(jsonArray.get(4).getAsInt());
            roadData[i].setUc3DHeight(jsonArray.get(5).getAsByte());
            roadData[i].setUcLaneCount(jsonArray.get(6).getAsByte());
            roadData[i].setNcMaxSpeed(jsonArray.get(7).getAsByte());
        }
    }

    public TvasRoadHeader getHeader() {
        return header;
    }

    public ByteBuffer getByteBuffer() {
        // The records carry no variable-length data, so the size is known exactly before writing.
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(header.getByteBuffer().array());

        for(TvasRoadData data: roadData) {
            buffer.put(data.getByteBuffer().array());
        }

        return buffer;
    }

    public int getSize() {
        // For example, 3 segments give 8 + 12*3 = 44 bytes.
        return TvasRoadHeader.getSize() + TvasRoadData.getSize() * roadData.length;
    }
}
