/*
 * Builds the 12-byte header of the danger-area block: a 2-byte count, a type byte, a reserved byte
 * left at zero, the 4-byte "DA3" tag and a 4-byte size field. The size field has no setter, so it
 * is always written as four zero bytes.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDangerAreaHeader {//크기 = 12
	private static final int SIZE = 6 * 2;

	private byte[] uCnt; //WORD
	private byte    byType; //BYTE
	private byte    byReserved; //BYTE //예약 //사용 안함 Default(0)
	private byte[] szID; //BYTE[4] //검색 식별 문자열                  "DA3"
	private byte[] nTimeDataSize; //DWORD //사용하지 않음

	public TvasDangerAreaHeader(){
		uCnt = new byte[2];
		byType = 2;
		szID = TvasUtil.toByte("DA3", 4);
		nTimeDataSize = new byte[4];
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
		byteBuffer.put(nTimeDataSize);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
