/*
 * Holds one 4-byte highway record: a start index and then an end index, each the 2 bytes
 * TvasUtil.toByte gives.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasHighwayData {

	private static final int SIZE = 4;
	
	private byte[] usStartIdx = new byte[2];
	private byte[] usEndIdx = new byte[2];

	public void setUsStartIdx(int usStartIdx) {
		this.usStartIdx = TvasUtil.toByte(usStartIdx, 2); 
	}

	public void setUsEndIdx(int usEndIdx) {
		this.usEndIdx = TvasUtil.toByte(usEndIdx, 2); 
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		// The byte order comes from TvasUtil.toByte, because buffer order does not apply to
		// byte-array puts.
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(usStartIdx);
		buf.put(usEndIdx);
		return buf;
	}
	
	public static int getSize() {
		return SIZE;
	}
	
	
}
