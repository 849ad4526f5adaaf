package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <pre>
 *          Tvas 하이패스 교통량 메시지 TL3 헤더 WayPoint byte 변환 클래스. <br>
 *
 * </pre>
 */

public class TvasWayPoint {

    /** byte 변환한 헤더 정보. */
    private TvasWayPointHeader header = new TvasWayPointHeader();
    
    /** byte 변환한 데이터 정보. */
    private TvasWayPointData[] data;
   

    /**
     * 생성자에서 TvasWayPointHeader와 TvasWayPointData 의 정보를 셋팅한다. 
     */
    public TvasWayPoint(JsonArray jsonWayPoint) {
        // The count is written to the header in 2 bytes. The data array holds every element.
        header.setuCnt(jsonWayPoint.size());
        data = new TvasWayPointData [jsonWayPoint.size()];
        
        for (int i = 0; i < jsonWayPoint.size(); i++) {
            // Only the first element, the edge index, is read from each inner array. Extra
            // elements are ignored, and a non-array element throws.
            final JsonArray wayPoint = jsonWayPoint.get(i).getAsJsonArray();
            
            data[i] = new TvasWayPointData();
            data[i].setUsEIdx(wayPoint.get(0).getAsInt());
        }
    }
    
    
    /** byte로 변환된 WayPointHeader를 반환한다. */
    public TvasWayPointHeader getHeader() {
        return header;
    }
    
    
    /** byte로 변환된 WayPoint 정보를 반환한다. */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // The header comes first, then one 4-byte block per way point.
        buffer.put(header.getByteBuffer().array());

        for (TvasWayPointData temp : data) {
            buffer.put(temp.getByteBuffer().array());
        }
        
        return buffer;
    }

    
    /** byte로 변환된 WayPointHeader 와 WayPointData의 전체 사이즈를 반환한다. */
    public int getSize() {
        // Example: 2 way points give 8 + 4 * 2 = 16 bytes.
        return TvasWayPointHeader.getSize() + (TvasWayPointData.getSize() * data.length);
    }

}
