package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <pre>
 *       Tvas 하이패스 교통량 메시지 TL3 헤더 WayPointData byte 변환 클래스. <br>
 *
 * </pre>
 */
public class TvasWayPointData {
    /**
     * 2 bytes of edge index plus 2 reserved bytes.
     */
    private static final int SIZE = 4;
    
    /** 도로의 edgeIdx */                        
    private byte[] usEIdx = new byte[2];
    
    /** 예약 영역 */
    private byte[] byReserved = new byte[2];

    
    
    public void setUsEIdx(int value) {
        // Only the low 16 bits of the index are kept.
        usEIdx = TvasUtil.toByte(value, 2);
    }

    

    /**
     * 현재 객체에 byte[] 를 반환 한다.
     * 
     * @return ByteBuffer
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(usEIdx);
        // The reserved bytes are never assigned, so each record is padded with two zeros to 4
        // bytes.
        buffer.put(byReserved);

        return buffer;
    }
    
    
    /**
     * 전체 컬럼의 사이즈를 반환한다.
     * 
     * @return the 전체 컬럼의 사이즈
     */
    public static int getSize() {
        return SIZE;
    }

}
