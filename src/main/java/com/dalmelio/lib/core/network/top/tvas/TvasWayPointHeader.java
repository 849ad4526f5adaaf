package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <pre>
 *       Tvas 하이패스 교통량 메시지 TL3 헤더 WayPointheader byte 변환 클래스. <br>
 *
 * </pre>
 */
public class TvasWayPointHeader {
    /**
     * 2 + 1 + 1 + 4 bytes, matching the puts in getByteBuffer.
     */
    private static final int SIZE = 8;
    
    /** 도로의 개수 */
    private byte[] uCnt = new byte[2];

    /** 기본 값 0x03  */
    private byte byType = 3;
    
    /**
     * Never assigned, so it is always sent as 0, keeping the ID at offset 4.
     */
    private byte byReserved;
    
    /* 문자열 "WP" 를 4바이트에 담는다 */
    private byte[] szID = TvasUtil.toByte("WP", 4);

        
    
    /**
     * The road count is stored in 2 little-endian bytes, so only its low 16 bits are kept.
     */
    public void setuCnt(int value) {
        uCnt = TvasUtil.toByte(value, 2);
    }


    public byte[] getSzID() {
        return szID;
    }
    

    /**
     * 현재 객체에 byte[] 를 반환 한다.
     * 
     * @return ByteBuffer
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Count, type, reserved byte, ID: this order is the header layout.
        buffer.put(uCnt);
        buffer.put(byType);
        buffer.put(byReserved);
        buffer.put(szID);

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
