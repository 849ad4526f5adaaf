/*
 * Holds one 4-byte cross-name record, an index and a name offset, and writes them in that order.
 * Each is stored as 2 bytes through TvasUtil.toByte.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasCrossNameData {//크기 = 4
	private static final int SIZE = 2 * 2;

	private byte[] usIdx; //WORD
	private byte[] uNameOffset; //WORD

	public TvasCrossNameData(){
		usIdx = new byte[2];
		uNameOffset = new byte[2];
	}

	public void setUsIdx(int int_usIdx) {
		usIdx = TvasUtil.toByte(int_usIdx, 2);
	}

	/**
	 * The offset counts bytes from the start of the name area, which follows all records.
	 */
	public void setuNameOffset(int int_uNameOffset) {
		uNameOffset = TvasUtil.toByte(int_uNameOffset, 2);
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(usIdx);
		byteBuffer.put(uNameOffset);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
