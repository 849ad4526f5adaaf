/*
 * Builds the 16-byte hi-pass section header: the count, type 1, a reserved byte, identifier bytes
 * from "HL2", the text-data size and the image-data size.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasHipassHeader {
	
	private static final int SIZE = 16;
	
	private byte[] uCnt =  new byte[2];
	private byte   byType = 1;
	private byte   byReserved;
	private byte[] szID = TvasUtil.toByte("HL2", 4);
	private byte[] nTextDataSize = new byte[4];
	/**
	 * Has no setter, so it is always written as four zero bytes.
	 */
	private byte[] nImageDataSize = new byte[4];
	
	public void setuCnt(int uCnt) {
		this.uCnt = TvasUtil.toByte(uCnt, 2);
	}

	public void setnTextDataSize(int nTextDataSize) {
		this.nTextDataSize = TvasUtil.toByte(nTextDataSize, 4);
	}

	public byte[] getSzID() {
		return szID;
	}

	/**
	 * TvasHipass.getSize reads this, so the text size must be set before the section's size or
	 * buffer is taken.
	 */
	public int getnTextDataSize() {
		return TvasUtil.toInt(nTextDataSize);
	}
	
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(uCnt);
		buf.put(byType);
		buf.put(byReserved);
		buf.put(szID);
		buf.put(nTextDataSize);
		buf.put(nImageDataSize);
		return buf;
	}
	
	public static int getSize() {
		return SIZE;
	}

}
