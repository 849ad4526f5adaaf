/*
 * Builds the 20-byte multi-cross header. It holds the entry count, two type bytes both set to 1,
 * the ID "MC3", four reserved bytes, and the lengths of the base-URL and image-path sections.
 * TvasMultiCross sets the lengths and reads them back through the getters to size its buffer.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasMultiCrossHeader {
    private byte[] uCnt = new byte[2];
    private byte byType = 1;
    private byte byTypeMultiCross = 1;
    private byte[] szID = TvasUtil.toByte("MC3", 4);
    private byte[] szRes = new byte[4];
    /**
     * Length in bytes of the base URL including its terminator.
     */
    private byte[] nImgBaseUrlSize = new byte[4];
    /**
     * Total length of the image-path run, with one terminator counted per path.
     */
    private byte[] nImgUriSize = new byte[4];

    /**
     * 2+1+1+4+4+4+4 = 20 bytes.
     */
    private static final int SIZE = 20;

    public void setuCnt(int value) {
        uCnt = TvasUtil.toByte(value, 2);
    }

    public void setnImgBaseUrlSize(int value) {
        nImgBaseUrlSize = TvasUtil.toByte(value, 4);
    }

    public void setnImgUriSize(int value) {
        nImgUriSize = TvasUtil.toByte(value, 4);
    }

    public byte[] getSzID() {
        return szID;
    }

    /**
     * Decodes the stored bytes back to an int, so getSize can use the value stored earlier without
     * keeping a separate int.
     */
    public int getnImgBaseUrlSize() {
        return TvasUtil.toInt(nImgBaseUrlSize);
    }

    public int getnImgUriSize() {
        return TvasUtil.toInt(nImgUriSize);
    }

    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(uCnt);
        buffer.put(byType);
        buffer.put(byTypeMultiCross);
        buffer.put(szID);
        buffer.put(szRes);
        buffer.put(nImgBaseUrlSize);
        buffer.put(nImgUriSize);

        return buffer;
    }

    public static int getSize() {
        return SIZE;
    }
}
