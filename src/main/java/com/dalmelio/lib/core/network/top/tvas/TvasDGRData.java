/*
 * Holds one 4-byte record of the DRG block: a 2-byte index, a type byte, and a reserved byte that
 * is never set and so stays zero.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDGRData {//크기 = 4
	private static final int SIZE = 2 * 2;
	
	private byte[] usIdx; //WORD
	private byte    ucDrgType; //BYTE
	private byte    ucReserved; //BYTE
	
	public TvasDGRData(){
		usIdx = new byte[2];
	}

	public void setUsIdx(int int_usIdx) {
		usIdx = TvasUtil.toByte(int_usIdx, 2);
	}

	public void setUcDrgType(byte ucDrgType) {
		this.ucDrgType = ucDrgType;
	}

	/**
	 * Writes exactly SIZE bytes. The buffer is returned with its position at the end, so callers
	 * take its bytes through array().
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(usIdx);
		byteBuffer.put(ucDrgType);
		byteBuffer.put(ucReserved);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
