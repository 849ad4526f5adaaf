/*
 * Holds one 4-byte guide-point record: a 2-byte index from TvasUtil.toByte, then a code byte and a
 * continue byte, written in that order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasGuidePointData {

	private static final int SIZE = 4;
	
	private byte[] usIdx = new byte[2];
	private byte   ucCode;
	private byte   ucContinue;
	
	public void setUsIdx(int usIdx) {
		this.usIdx = TvasUtil.toByte(usIdx, 2); 
	}

	public void setUcCode(byte ucCode) {
		this.ucCode = ucCode;
	}

	public void setUcContinue(byte ucContinue) {
		this.ucContinue = ucContinue;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		// Little-endian order affects only multi-byte primitive puts, not these byte-array puts,
		// so byte order comes from TvasUtil.toByte.
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(usIdx);
		buf.put(ucCode);
		buf.put(ucContinue);
		return buf;
	}
	
	public static int getSize() {
		return SIZE;
	}
	
}
