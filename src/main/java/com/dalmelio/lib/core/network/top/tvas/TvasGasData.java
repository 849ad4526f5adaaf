/*
 * Holds one 36-byte gas record: a 2-byte index, six single-byte codes, two 4-byte coordinates, a
 * 4-byte name offset, seven 2-byte prices and a reserved word. Each multi-byte setter converts its
 * value with TvasUtil.toByte at the width of its field. getByteBuffer writes the fields in
 * declaration order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasGasData {//크기 = 36
	private static final int SIZE = 36;

	private byte[] usIdx; //WORD
	private byte ucKind; //BYTE
	private byte ucBrandCode; //BYTE
	private byte ucDatabit; //BYTE
	private byte ucRoadCode; //BYTE
	private byte ucHighOilB; //BYTE
	private byte ucLowOilStation; //BYTE
	private byte[] uix; //DWORD
	private byte[] uiy; //DWORD
	private byte[] uiDataOffset; //DWORD

	private byte[] usOilPrice1; //WORD
	private byte[] usOilPrice2; //WORD
	private byte[] usOilPrice3; //WORD
	private byte[] usOilPrice4; //WORD
	private byte[] usOilPrice5; //WORD
	private byte[] usOilPrice6; //WORD
	private byte[] usOilPrice7; //WORD

	/**
	 * Never set, so it always goes out as two zero bytes at the end of the record.
	 */
	private byte[] usReserved; //WORD //예약 //사용 안함 Default(0)

	/**
	 * Every multi-byte field starts as a zero array of its full width, and the single-byte codes
	 * start at zero. A record whose setters were not all called still writes exactly 36 bytes.
	 */
	public TvasGasData(){
		usIdx = new byte[2];
		uix = new byte[4];
		uiy = new byte[4];
		uiDataOffset = new byte[4];
		usOilPrice1 = new byte[2];
		usOilPrice2 = new byte[2];
		usOilPrice3 = new byte[2];
		usOilPrice4 = new byte[2];
		usOilPrice5 = new byte[2];
		usOilPrice6 = new byte[2];
		usOilPrice7 = new byte[2];
		usReserved = new byte[2];
	}

	public void setUsIdx(int int_usIdx) {
		usIdx = TvasUtil.toByte(int_usIdx, 2);
	}

	public void setUcKind(byte ucKind) {
		this.ucKind = ucKind;
	}

	public void setUcBrandCode(byte ucBrandCode) {
		this.ucBrandCode = ucBrandCode;
	}

	public void setUcDatabit(byte ucDatabit) {
		this.ucDatabit = ucDatabit;
	}

	public void setUcRoadCode(byte ucRoadCode) {
		this.ucRoadCode = ucRoadCode;
	}

	public void setUcHighOilB(byte ucHighOilB) {
		this.ucHighOilB = ucHighOilB;
	}

	public void setUcLowOilStation(byte ucLowOilStation) {
		this.ucLowOilStation = ucLowOilStation;
	}

	public void setUix(long uix) {
		this.uix = TvasUtil.toByte(uix, 4);
	}

	public void setUiy(long uiy) {
		this.uiy = TvasUtil.toByte(uiy, 4);
	}

	/**
	 * This is the offset of the entry's name within the name area that follows all records. The
	 * long value fills the 4-byte field.
	 */
	public void setUiDataOffset(long uiDataOffset) {
		this.uiDataOffset = TvasUtil.toByte(uiDataOffset, 4);
	}

	/**
	 * Each price is stored in 2 bytes, and the seven prices sit back to back in numbered order.
	 */
	public void setUsOilPrice1(int usOilPrice1) {
		this.usOilPrice1 = TvasUtil.toByte(usOilPrice1, 2);
	}

	public void setUsOilPrice2(int usOilPrice2) {
		this.usOilPrice2 = TvasUtil.toByte(usOilPrice2, 2);
	}

	public void setUsOilPrice3(int usOilPrice3) {
		this.usOilPrice3 = TvasUtil.toByte(usOilPrice3, 2);
	}

	public void setUsOilPrice4(int usOilPrice4) {
		this.usOilPrice4 = TvasUtil.toByte(usOilPrice4, 2);
	}

	public void setUsOilPrice5(int usOilPrice5) {
		this.usOilPrice5 = TvasUtil.toByte(usOilPrice5, 2);
	}

	public void setUsOilPrice6(int usOilPrice6) {
		this.usOilPrice6 = TvasUtil.toByte(usOilPrice6, 2);
	}

	public void setUsOilPrice7(int usOilPrice7) {
		this.usOilPrice7 = TvasUtil.toByte(usOilPrice7, 2);
	}

	/**
	 * Byte layout: index at 0, the six codes at 2 to 7, x at 8, y at 12, name offset at 16, prices
	 * from 20 to 33, and the reserved word at 34, for 36 bytes in all. The buffer is returned with
	 * its position at the end, so callers take its bytes through array().
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(usIdx);
		byteBuffer.put(ucKind);
		byteBuffer.put(ucBrandCode);
		byteBuffer.put(ucDatabit);
		byteBuffer.put(ucRoadCode);
		byteBuffer.put(ucHighOilB);
		byteBuffer.put(ucLowOilStation);
		byteBuffer.put(uix);
		byteBuffer.put(uiy);
		byteBuffer.put(uiDataOffset);
		byteBuffer.put(usOilPrice1);
		byteBuffer.put(usOilPrice2);
		byteBuffer.put(usOilPrice3);
		byteBuffer.put(usOilPrice4);
		byteBuffer.put(usOilPrice5);
		byteBuffer.put(usOilPrice6);
		byteBuffer.put(usOilPrice7);
		byteBuffer.put(usReserved);
		
		return byteBuffer;
	}
	
	public static int getSize(){
		return SIZE;
	}
}
