/*
 * Holds one 16-byte danger-area record: start and end indexes, type, speed, link length, a
 * creation-time byte, three reserved bytes and a 4-byte time offset. Only the first five fields
 * have setters, so the rest are always written as zeros.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDangerAreaData {//크기 = 16
	private static final int SIZE = 16;

	private byte[] usIdx; //WORD
	private byte[] usEndIdx; //WORD
	private byte[] ucLinkLength; //WORD 단위 M
	private byte  ucType; //BYTE
	private byte  ucSpeed; //BYTE
	private byte  ucCrTime = 0; //BYTE 위험도 생성시간. 생성되자마자 0
	private byte[] byReserved; //BYTE[3] 예약(0) //사용 안함 Default(0)
	private byte[] usCrTimeOffset; //DWORD //위해구간 생성된 시간

	public TvasDangerAreaData(){
		usIdx = new byte[2];
		usEndIdx = new byte[2];
		ucLinkLength = new byte[2];
		byReserved = new byte[3];
		usCrTimeOffset = new byte[4];
	}

	public void setUsIdx(int int_usIdx) {
		usIdx = TvasUtil.toByte(int_usIdx, 2);
	}

	public void setUsEndIdx(int int_usEndIdx) {
		usEndIdx = TvasUtil.toByte(int_usEndIdx, 2);
	}

	public void setUcType(byte ucType) {
		this.ucType = ucType;
	}

	public void setUcSpeed(byte ucSpeed) {
		this.ucSpeed = ucSpeed;
	}

	/**
	 * The value is stored in 2 bytes, like the two indexes.
	 */
	public void setUcLinkLength(int int_uCnt) {
		ucLinkLength = TvasUtil.toByte(int_uCnt, 2);
	}

	/**
	 * Write order differs from field order. Type and speed are written before link length, so the
	 * link length lands at bytes 6 and 7. The widths add up as 2+2+1+1+2+1+3+4 = 16, which matches
	 * SIZE.
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(usIdx);
		byteBuffer.put(usEndIdx);
		byteBuffer.put(ucType);
		byteBuffer.put(ucSpeed);
		byteBuffer.put(ucLinkLength);
		byteBuffer.put(ucCrTime);
		byteBuffer.put(byReserved);
		byteBuffer.put(usCrTimeOffset);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
