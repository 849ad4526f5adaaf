/*
 * Holds one 32-byte toll-gate record: entry index, toll type, in/out flag, toll and image ids,
 * name and image offsets, link type, lane counts, a reserved byte, eight lane bytes and a 4-byte
 * lane reserve. Multi-byte values go through TvasUtil.toByte with their array widths, and
 * getByteBuffer writes the fields in declared order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasHipassData {

	/**
	 * This is 2+1+1+2+2+4+4+1+1+1+1+8+4 = 32; a wider array overflows the buffer, and a narrower
	 * one leaves trailing zeros.
	 */
	private static final int SIZE = 32;
	
	private byte[] usEIdx = new byte[2];
	private byte ucTollType;
	private byte ucInOut;
	private byte[] usTollID = new byte[2];
	private byte[] usImageID = new byte[2];
	private byte[] uNameOffset = new byte[4];
	private byte[] uiHiPassImageOffset = new byte[4];
	private byte ucLinkType;
	private byte ucLaneCount;
	/**
	 * Never set, so it is always written as zero, between the lane count and the hi-pass lane
	 * count.
	 */
	private byte ucReserved; 
	private byte ucHipassLaneCount;
	private byte ucLane1;
	private byte ucLane2;
	private byte ucLane3;
	private byte ucLane4;
	private byte ucLane5;
	private byte ucLane6;
	private byte ucLane7;
	private byte ucLane8;
	private byte[] uiLaneReserve = new byte[4];
	
	public void setUsEIdx(int usEIdx) {
		this.usEIdx = TvasUtil.toByte(usEIdx, 2); 
	}

	public void setUcTollType(byte ucTollType) {
		this.ucTollType = ucTollType;
	}

	public void setUcInOut(byte ucInOut) {
		this.ucInOut = ucInOut;
	}

	public void setUsTollID(int usTollID) {
		this.usTollID = TvasUtil.toByte(usTollID, 2); 
	}

	public void setUsImageID(int usImageID) {
		this.usImageID = TvasUtil.toByte(usImageID, 2); 
	}

	/**
	 * Offset into the name text block that follows all records, as counted by TvasHipass.
	 */
	public void setuNameOffset(long uNameOffset) {
		this.uNameOffset = TvasUtil.toByte(uNameOffset, 4); 
	}

	public void setUiHiPassImageOffset(long uiHiPassImageOffset) {
		this.uiHiPassImageOffset = TvasUtil.toByte(uiHiPassImageOffset, 4); 
	}

	public void setUcLinkType(byte ucLinkType) {
		this.ucLinkType = ucLinkType;
	}

	public void setUcLaneCount(byte ucLaneCount) {
		this.ucLaneCount = ucLaneCount;
	}

	public void setUcHipassLaneCount(byte ucHipassLaneCount) {
		this.ucHipassLaneCount = ucHipassLaneCount;
	}

	public void setUcLane1(byte ucLane1) {
		this.ucLane1 = ucLane1;
	}

	public void setUcLane2(byte ucLane2) {
		this.ucLane2 = ucLane2;
	}

	public void setUcLane3(byte ucLane3) {
		this.ucLane3 = ucLane3;
	}

	public void setUcLane4(byte ucLane4) {
		this.ucLane4 = ucLane4;
	}

	public void setUcLane5(byte ucLane5) {
		this.ucLane5 = ucLane5;
	}

	public void setUcLane6(byte ucLane6) {
		this.ucLane6 = ucLane6;
	}

	public void setUcLane7(byte ucLane7) {
		this.ucLane7 = ucLane7;
	}

	public void setUcLane8(byte ucLane8) {
		this.ucLane8 = ucLane8;
	}

	/**
	 * TvasHipass passes a byte here, which widens to long with sign extension, so -1 arrives as
	 * -1L, not 255, before toByte spreads it over 4 bytes.
	 */
	public void setUiLaneReserve(long uiLaneReserve) {
		this.uiLaneReserve = TvasUtil.toByte(uiLaneReserve, 4); 
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(usEIdx);
		buf.put(ucTollType);
		buf.put(ucInOut);
		buf.put(usTollID);
		buf.put(usImageID);
		buf.put(uNameOffset);
		buf.put(uiHiPassImageOffset);
		buf.put(ucLinkType);
		buf.put(ucLaneCount);
		buf.put(ucReserved);
		buf.put(ucHipassLaneCount);
		buf.put(ucLane1);
		buf.put(ucLane2);
		buf.put(ucLane3);
		buf.put(ucLane4);
		buf.put(ucLane5);
		buf.put(ucLane6);
		buf.put(ucLane7);
		buf.put(ucLane8);
		buf.put(uiLaneReserve);
		
		return buf;
	}
	
	public static int getSize() {
		return SIZE;
	}
	
}
