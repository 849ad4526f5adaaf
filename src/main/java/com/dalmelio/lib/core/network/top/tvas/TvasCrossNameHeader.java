/*
 * Builds the 12-byte header of the cross-name block: a 2-byte count, a type byte, a reserved byte
 * left at zero, a 4-byte "CN" tag and the 4-byte name area size.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasCrossNameHeader {//크기 = 12
	private static final int SIZE = 6 * 2;

	private byte[] uCnt; //WORD
	private byte    byType; //BYTE
	private byte    byReserved; //BYTE //예약 //사용 안함 Default(0)
	private byte[] szID; //BYTE[4] //검색 식별 문자열                  "CN"
	private byte[] nNameDataSize; //DWORD //Name데이터 크기

	public TvasCrossNameHeader(){
		uCnt = new byte[2];
		byType = 3;
		szID = TvasUtil.toByte("CN", 4);
		// getnNameDataSize reads this field back to size the whole block, so it stays zero until
		// setnNameDataSize is called.
		nNameDataSize = new byte[4];
	}

	public void setuCnt(int int_uCnt) {
		uCnt = TvasUtil.toByte(int_uCnt, 2);
	}

	public void setByType(byte byType) {
		this.byType = byType;
	}

	public void setnNameDataSize(int int_nNameDataSize) {
		nNameDataSize = TvasUtil.toByte(int_nNameDataSize, 4);
	}

	public byte[] getSzID(){
		return szID;
	}

	public int getnNameDataSize(){
		return  TvasUtil.toInt(nNameDataSize);
	}

	/**
	 * Fields are written in declaration order. The little-endian setting does not change single
	 * bytes or byte arrays, so the byte order inside each field comes from TvasUtil.toByte.
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(uCnt);
		byteBuffer.put(byType);
		byteBuffer.put(byReserved);
		byteBuffer.put(szID);
		byteBuffer.put(nNameDataSize);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
