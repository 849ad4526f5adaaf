/*
 * Holds one 8-byte direction-name record: a 2-byte index, a reserved byte, a direction code byte
 * and a 4-byte offset into the name area.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDirectionNameData {//크기	= 4 * 2
	private static final int SIZE = 4 * 2;

	private byte[] usIdx;//WORD
	private byte byReserved; //BYTE //예약 //사용 안함 Default(0)
	private byte uDirCode; //BYTE
	private byte[] uNameOffset;//DWORD //스트링시작오프셋

	public TvasDirectionNameData(){
		usIdx = new byte[2];
		uNameOffset = new byte[4];
	}

	public void setUsIdx(int int_usIdx) {
		usIdx = TvasUtil.toByte(int_usIdx, 2);
	}

	public void setuDirCode(byte uDirCode) {
		this.uDirCode = uDirCode;
	}

	/**
	 * The offset is stored in 4 bytes, twice the width of the offset in the cross-name record.
	 */
	public void setuNameOffset(long uNameOffset) {
		this.uNameOffset = TvasUtil.toByte(uNameOffset, 4);
	}

	/**
	 * The reserved byte is never set and is written as zero between the index and the code.
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(usIdx);
		byteBuffer.put(byReserved);
		byteBuffer.put(uDirCode);
		byteBuffer.put(uNameOffset);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
