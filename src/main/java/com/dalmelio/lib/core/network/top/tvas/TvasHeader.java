/*
 * Builds the main 260-byte route header, followed by one 12-byte service index entry per section.
 * The constructor fills distance, time, fare, coordinate type, tile info and the two place names
 * from a JSON array. Before getByteBuffer, the caller must set the total size, the service count
 * and a matching service index array. Fields never set are written as zeros.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasHeader {

	
	/**
	 * The fixed part is 4+1+1+2+8+1+1+1+1+4+4+4+1+3+1+1+2+8+8+100+100+2+2 = 260 bytes, before the
	 * service index entries.
	 */
	private static final int SIZE = 260;
	
	/**
	 * Holds only what setnSize was given; nothing here computes it.
	 */
	private byte[] nSize = new byte[4];
	
	private byte   nTvasVersion = 0x44;							// 'D'
	
	private byte   byReserved;
	
	private byte[] uMapCode = new byte[2];						// byte 2 
	
	private byte[] szMapVersion = new byte[8];					// byte 8
	
	private byte   uRouteOptCode; 								// byte 1: 미사용
	private byte   uPriceOptCode; 								// byte 1: 미사용
	private byte   uStartDayCode; 								// byte 1: 미사용
	private byte   uNextDayCode;  								// byte 1: 미사용
	
	private byte[] nTotalDist = new byte[4];					// byte 4: 경로총거리
	private byte[] nTotalTime = new byte[4];					// byte 4: 경로총시간
	private byte[] nTaxiPrice = new byte[4]; 					// byte 4
	
	private byte   uRouteCtrlCode; 								// byte 1: 미사용
	private byte[] byReserved2 = new byte[3];						// byte 3
	private byte   nCoordType;	 								// byte 1: 좌표계
	private byte   nTileInfo; 									// byte 1: 타일 사용 정보
	private byte[] byReserved3 = new byte[2];						// byte 2
	
	private byte[] sStartPosition = new byte[8];				// byte 8
	
	private byte[] sGoalPosition = new byte[8];					// byte 8
	
	private byte[] szStartName = new byte[100]; 			 	// byte 100 출발 명칭
	
	private byte[] szGoalName = new byte[100];					// byte 100 도착 명칭
	
	private byte[] uServiceCnt = new byte[2];					// byte 2	
	
	private byte[] byReserved4 = new byte[2];						// byte 2
	
	private TvasHeaderServiceIndex[] serviceIndex;
	
	/**
	 * Reads positions 0, 1, 2 and 4 to 7; position 3 is not read. The three totals go through
	 * TvasUtil.toByte with width 4 and the names with width 100.
	 */
	public TvasHeader(JsonArray info) {
		setnTotalDist(info.get(0).getAsLong());
		setnTotalTime(info.get(1).getAsLong());
		setnTaxiPrice(info.get(2).getAsLong());
		
		setnCoordType(info.get(4).getAsByte());
		setnTileInfo(info.get(5).getAsByte());
		
		setSzStartName(info.get(6).getAsString());
		setSzGoalName(info.get(7).getAsString());
	}
	
	public void setnSize(int nSize) {
		this.nSize = TvasUtil.toByte(nSize, 4);
	}

	public void setnTotalDist(long nTotalDist) {
		this.nTotalDist = TvasUtil.toByte(nTotalDist, 4);
	}

	public void setnTotalTime(long nTotalTime) {
		this.nTotalTime = TvasUtil.toByte(nTotalTime, 4);
	}

	public void setnTaxiPrice(long nTaxiPrice) {
		this.nTaxiPrice = TvasUtil.toByte(nTaxiPrice, 4);
	}
	
	public void setnCoordType(byte nCoordType) {
		this.nCoordType = nCoordType;
	}

	public void setnTileInfo(byte nTileInfo) {
		this.nTileInfo = nTileInfo;
	}

	public void setSzStartName(String szStartName) {
		this.szStartName = TvasUtil.toByte(szStartName, 100);
	}

	public void setSzGoalName(String szGoalName) {
		this.szGoalName = TvasUtil.toByte(szGoalName, 100);
	}

	public void setuServiceCnt(int uServiceCnt) {
		this.uServiceCnt = TvasUtil.toByte(uServiceCnt, 2);
	}

	public void setServiceIndex(TvasHeaderServiceIndex[] serviceIndex) {
		this.serviceIndex = serviceIndex;
	}

	public int getnSize() {
		return TvasUtil.toInt(nSize);
	}

	/**
	 * Decoded from the stored 2 bytes; getSize sizes the buffer from it, so it must equal
	 * serviceIndex.length.
	 */
	public int getuServiceCnt() {
		return TvasUtil.toInt(uServiceCnt);
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(nSize);
		buf.put(nTvasVersion);
		buf.put(byReserved);
		buf.put(uMapCode);
		buf.put(szMapVersion);
		buf.put(uRouteOptCode);
		buf.put(uPriceOptCode);
		buf.put(uStartDayCode);
		buf.put(uNextDayCode);
		buf.put(nTotalDist);
		buf.put(nTotalTime);
		buf.put(nTaxiPrice);
		buf.put(uRouteCtrlCode);
		buf.put(byReserved2);
		buf.put(nCoordType);
		buf.put(nTileInfo);
		buf.put(byReserved3);
		buf.put(sStartPosition);
		buf.put(sGoalPosition);
		buf.put(szStartName);
		buf.put(szGoalName);
		buf.put(uServiceCnt);
		buf.put(byReserved4);
		
		// serviceIndex must be set first, because a null array throws NullPointerException here.
		// More entries than uServiceCnt overflow the buffer, and fewer leave trailing zeros.
		for (TvasHeaderServiceIndex servi : serviceIndex) {
			buf.put(servi.getByteBuffer().array());
		}
		
		return buf;
	}
	
	public int getSize() {
		// For example, with 4 services the header is 260 + 12 × 4 = 308 bytes.
		return SIZE + TvasHeaderServiceIndex.getSize() * getuServiceCnt();
	}
	
}
