package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <pre>
 *      Tvas 하이패스 교통량 메시지 TL3 헤더 Vertex byte 변환 클래스.<br>
 *
 * </pre>
 */

public class TvasVertex {

    /** byte 변환한 헤더 컬럼. */
    private TvasVertexHeader header = new TvasVertexHeader();
    
    /** byte 변환한 데이터 컬럼. */
    private TvasVertexData[] data;

    
    
    /**
     * 생성자에서 TvasVertexHeader와 TvasVertexData 의 정보를 셋팅한다. 
     */
    public TvasVertex(JsonArray jsonVertex) {
        // The header keeps the count in 2 bytes, while data holds every entry.
        header.setuCnt(jsonVertex.size());

        data = new TvasVertexData [jsonVertex.size()];

        for (int i = 0; i < jsonVertex.size(); i++) {
            // Each element must be an array of at least four numbers: x, y, distance, time. A
            // non-array element or a shorter array throws.
            final JsonArray vertex = jsonVertex.get(i).getAsJsonArray();
            
            data[i] = new TvasVertexData();
            data[i].setUsx(vertex.get(0).getAsLong());
            data[i].setUsy(vertex.get(1).getAsLong());
            data[i].setUsDist(vertex.get(2).getAsInt());
            data[i].setUsTime(vertex.get(3).getAsInt());
        }
    }
    

    /** byte로 변환한 VertexHeader를 반환한다. */
    public TvasVertexHeader getHeader() {
        return header;
    }
    
    
    /** byte로 변환한 VertexHeader와 VertexData를 반환한다. */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // The header comes first, then one 12-byte block per vertex, which fills the buffer
        // exactly as getSize computes.
        buffer.put(header.getByteBuffer().array());

        for (TvasVertexData temp : data) {
            buffer.put(temp.getByteBuffer().array());
        }
        
        return buffer;
    }

    /** byte로 변환한 VertexHeader 와 VertextData의 전체 사이즈를 반환한다. */
    public int getSize() {
        // Example: 3 vertices give 8 + 12 * 3 = 44 bytes.
        return TvasVertexHeader.getSize() + (TvasVertexData.getSize() * data.length);
    }

}
