package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <pre>
 *      Tvas 하이패스 교통량 메시지 TVAS 프로토콜의 옵션 헤더 byte 변환 클래스. <br>
 *
 * </pre>
 */
public class TvasTrafficLineHeader {
    /**
     * SIZE must equal the bytes put in getByteBuffer: 2 + 1 + 1 + 4 + 4 + 4 + 4 = 20. Adding or
     * widening a field without updating it overflows the buffer.
     */
    private static final int SIZE = 20;

    private byte[] uCnt = new byte[2];
    private byte ucIdxType = 1;
    private byte ucReserved;
    /**
     * "TL3" takes 3 bytes and the fourth stays zero to fill the fixed 4-byte ID slot.
     */
    private byte[] ucIdxID = TvasUtil.toByte("TL3", 4);
    private byte[] uiStrBlockLen = new byte[4];
    private byte[] uiBusPriBlockLen = new byte[4];
    private byte[] ucReserved2 = new byte[4];

    /**
     * usCnt TLInfo 의 데이터수.
     *
     * @param nCnt usCnt TLInfo 의 데이터수
     */
    public void setuCnt(int nCnt) {
        // Only the low 16 bits are kept, so a count above 65535 wraps.
        this.uCnt = TvasUtil.toByte(nCnt, 2);
    }

    /**
     * uiStrBlockLen TLInfo 한 항목의 사이즈 (길이) 정보.
     *
     * @param nLen uiStrBlockLen TLInfo 한 항목의 사이즈 (길이) 정보
     */
    public void setUiStrBlockLen(int nLen) {
        this.uiStrBlockLen = TvasUtil.toByte(nLen, 4);
    }

    /**
     * uiBusPriBlockLen TLInfo_Bus 의 속성 데이터 사이즈.
     *
     * @param nLen uiBusPriBlockLen TLInfo_Bus 의 속성 데이터 사이즈 (TLInfo_Bus_Self 구조체의 길이 )
     */
    public void setUiBusPriBlockLen(int nLen) {
        this.uiBusPriBlockLen = TvasUtil.toByte(nLen, 4);
    }

    /**
     * ucIdxID get ucIdxID.
     *
     * @return ucIdxID
     */
    public byte[] getUcIdxID() {
        return ucIdxID;
    }

    /**
     * uiStrBlockLen 값을 반환한다.
     *
     * @return int uiStrBlockLen
     */
    public int getUiStrBlockLen() {
        return TvasUtil.toInt(uiStrBlockLen);
    }


    /**
     * getUiBusPriBlockLen get ui busPRIBlock Len.
     *
     * @return the uiBusPriBlockLen
     */
    public int getUiBusPriBlockLen() {
        return TvasUtil.toInt(uiBusPriBlockLen);
    }

    /**
     * 현재 객체의 byte[]를 반환 한다.
     *
     * @return ByteBuffer
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Field order here is the wire layout. Each field is already a little-endian byte array,
        // so the buffer's order setting does not change them.
        buffer.put(uCnt)
                .put(ucIdxType)
                .put(ucReserved)
                .put(ucIdxID)
                .put(uiStrBlockLen)
                .put(uiBusPriBlockLen)
                .put(ucReserved2);

        // The position is left at the end after the puts, so read the result through array() or
        // flip it first.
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
