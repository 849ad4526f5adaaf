/*
 * Builds a 12-byte section header. It holds a 2-byte count, a type byte of 1, a reserved zero
 * byte, identifier bytes made from "GAS2" and a 4-byte text-data size. Callers set the count and
 * text size first, then getByteBuffer copies the fields in that order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasGasHeader {

	private static final int SIZE = 12;
	
	private byte[] uCnt =  new byte[2];
	private byte   byType = 1;
	private byte   byReserved;
	private byte[] szID = TvasUtil.toByte("GAS2", 4);
	private byte[] nTextDataSize = new byte[4];
	
	public void setuCnt(int uCnt) {
		this.uCnt = TvasUtil.toByte(uCnt, 2);
	}

	public void setnTextDataSize(int nTextDataSize) {
		this.nTextDataSize = TvasUtil.toByte(nTextDataSize, 4);
	}

	public byte[] getSzID() {
		return szID;
	}

	public int getnTextDataSize() {
		return TvasUtil.toInt(nTextDataSize);
	}
	
	/**
	 * The position is left after the last byte, so callers take array() or flip before reading.
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(uCnt);
		buf.put(byType);
		buf.put(byReserved);
		buf.put(szID);
		buf.put(nTextDataSize);
		return buf;
	}
	
	public static int getSize() {
		return SIZE;
	}
	
}
