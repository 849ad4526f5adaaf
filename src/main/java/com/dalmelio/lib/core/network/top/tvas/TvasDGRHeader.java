/*
 * Builds the 8-byte header of the DRG block: a 2-byte count, a type byte, a reserved byte left at
 * zero, and the 4-byte "DRG" tag. Unlike the name and danger-area headers, it has no size field.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDGRHeader {//크기 = 8
	private static final int SIZE = 4 * 2;

	private byte[] uCnt; //WORD
	private byte    byType; //BYTE
	private byte    byReserved; //BYTE //예약 //사용 안함 Default(0)
	private byte[] szID; //BYTE[4] //검색 식별 문자열                  "DRG"

	public TvasDGRHeader(){
		uCnt = new byte[2];
		byType = 1;
		szID = TvasUtil.toByte("DRG", 4);
	}

	public void setuCnt(int int_uCnt) {
		uCnt = TvasUtil.toByte(int_uCnt, 2);
	}

	public byte[] getSzID(){
		return szID;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(uCnt);
		byteBuffer.put(byType);
		byteBuffer.put(byReserved);
		byteBuffer.put(szID);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
