package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * <pre>
 *       Tvas 하이패스 교통량 메시지 TrueData로 인식 못하는 차량(레인) 정보와 짐차의 각도를 리스트로
 * 가지고 있는 클래스. <br>
 *
 * </pre>
 */
public class TvasTrafficLineNotTrueData {

    /**
     * lane and angle are paired by index. getByteBuffer writes lane i, then angle i, so both lists
     * must grow together.
     */
    ArrayList <byte[]> lane = new ArrayList<byte[]>(); // 레인정보 2byte
    ArrayList <byte[]> angle = new ArrayList<byte[]>(); // 각도정보 2byte

    /**
     * 현재 항목의 레인 정보를 셋팅한다.
     * 4자리 16진수 문자열의 앞뒤 두 자리를 바꾸어 해석한다.
     *
     * @param aLane the new 현재 항목의 레인 정보
     */
    public void setLane(String aLane) {
        // The two byte pairs are swapped before parsing. "1234" parses as 0x3412 and is stored as
        // bytes 0x12, 0x34, keeping the text's order. The literal "null" gives two zero bytes.
        // Other input needs at least 4 hex characters.
        byte[] laneByte = aLane.equals("null") ? new byte[2] : TvasUtil.toByte(Integer.valueOf(aLane.substring(2, 4) + aLane.substring(0, 2), 16).intValue(), 2);
        this.lane.add(laneByte);
    }

    /**
     * 현재 항목의 각도 정보를 셋팅한다.
     *
     * @param aDegree the new 현재 항목의 각도 정보
     */
    public void setAngle(int aDegree) {
        byte[] angleByte = TvasUtil.toByte((aDegree), 2);
        this.angle.add(angleByte);
    }


    /**
     * 현재 객체에 byte[]를 반환 한다.
     *
     * @return ByteBuffer
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        for (int i = 0; i < lane.size(); i++) {
            buffer.put(lane.get(i));
            buffer.put(angle.get(i));
        }

        return buffer;
    }

    /**
     * 전체 컬럼의 사이즈를 반환한다.
     *
     * @return the 전체 컬럼의 사이즈
     */
    public int getSize() {
        // 2 lane bytes plus 2 angle bytes per entry.
        return lane.size() * 4;
    }

}
