package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <pre>
 *       Tvas 하이패스 교통량 메시지 TL3 헤더 VertexData byte 변환 클래스. <br>
 *
 * </pre>
 */
public class TvasVertexData {
    
    /**
     * 4 + 4 + 2 + 2 bytes. This must match the puts in getByteBuffer.
     */
    private static final int SIZE = 12;
    
    /** 폴리곤 꼭짓점의 X좌표 */
    private byte[] usx = new byte[4];
    
    /** 폴리곤 꼭짓점의 Y좌표 */
    private byte[] usy = new byte[4];
    
    /** sx, sy 폴리곤의 꼭짓점간 거리 */
    private byte[] usDist = new byte[2];

    /** sx, sy 폴리곤의 꼭짓점간 버스 진입시간 */
    private byte[] usTime = new byte[2];

    
    /**
     * usx 폴리곤 꼭짓점의 X좌표 셋팅.
     *
     * @param value the new usx 폴리곤 꼭짓점의 X좌표 셋팅
     */
    public void setUsx(long value) {
        // The long is cut to its low 32 bits, stored little-endian.
        usx = TvasUtil.toByte(value, 4);
    }

    /**
     * usy 폴리곤 꼭짓점의 Y좌표 셋팅.
     *
     * @param value the new usy 폴리곤 꼭짓점의 Y좌표 셋팅
     */
    public void setUsy(long value) {
        usy = TvasUtil.toByte(value, 4);
    }

    /**
     * sx, sy 폴리곤의 꼭짓점간 거리 셋팅.
     *
     * @param value the new  폴리곤의 꼭짓점간 거리 셋팅
     */
    public void setUsDist(int value) {
        // Only the low 16 bits are kept, so 70000 is stored as 4464.
        usDist = TvasUtil.toByte(value, 2);
    }

    /**
     * sx, sy 폴리곤의 꼭짓점간 버스 진입시간 셋팅.
     *
     * @param value the new 폴리곤의 꼭짓점간 버스 진입시간 셋팅
     */
    public void setUsTime(int value) {
        // Same 16-bit limit as the distance.
        usTime = TvasUtil.toByte(value, 2);
    }

    /**
     * The 현재 객체에 byte[] 를 반환 한다.
     * 
     * @return ByteBuffer
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Order x, y, distance, time is the record layout. Reordering changes the bytes sent.
        buffer.put(usx);
        buffer.put(usy);
        buffer.put(usDist);
        buffer.put(usTime);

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
