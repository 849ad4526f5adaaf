/*
 * Builds the 12-byte header of the direction-name block: a 2-byte count, two fixed type bytes, the
 * 4-byte "DN5" tag and the 4-byte total name size. SIZE, written as 3 × 2 + 6, gives the same 12
 * as 2 + 1 + 1 + 4 + 4.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDirectionNameHeader {//크기 = 12
	private static final int SIZE = 3 * 2 + 6;

	private byte[] uCnt; //WORD
	private byte byType; //BYTE
	private byte byTypeDirName; //BYTE
	private byte[] szID; //BYTE[4] //검색 식별 문자열 "DN5"
	private byte[] nNameDataSize; //DWORD //NMDATA 전체 크기

	public TvasDirectionNameHeader(){
		uCnt = new byte[2];
		byType = 3;
		byTypeDirName = 1;
		szID = TvasUtil.toByte("DN5", 4);
		nNameDataSize = new byte[4];
	}

	public void setuCnt(int int_uCnt) {
		uCnt = TvasUtil.toByte(int_uCnt, 2);
	}

	public void setnNameDataSize(int int_nNameDataSize) {
		nNameDataSize = TvasUtil.toByte(int_nNameDataSize, 4);
	}

	public byte[] getSzID(){
		return szID;
	}

	/**
	 * Converts the stored bytes back with TvasUtil.toInt. TvasDirectionName.getSize depends on
	 * this value, which stays zero until setnNameDataSize runs.
	 */
	public int getnNameDataSize(){
		return  TvasUtil.toInt(nNameDataSize);
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(uCnt);
		byteBuffer.put(byType);
		byteBuffer.put(byTypeDirName);
		byteBuffer.put(szID);
		byteBuffer.put(nNameDataSize);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
