/*
 * Holds one service-area record as raw byte fields and writes them in a fixed order into a 12-byte
 * buffer. Setters convert ints and strings to the stored widths up front, so getByteBuffer only
 * copies.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasServiceAreaData {
	private byte[] usIdx = new byte[2];			// 출발부터 휴게소까지의 거리
	private byte[] usEndIdx = new byte[2];		// 출발부터 도착까지의 거리
	private byte uOilCompany;					// 주유소 정보
	private byte uLpgCompany;					// LPG 정보
	private byte[] usInfo = new byte[2];				// 기타정보
	private byte[] uNameOffset = new byte[4];	// 휴게소 이름에 대한 시작 위치 (NULL 포함한 위치)

	public TvasServiceAreaData() {

	}

	public void setUsIdx( int usIdx ) {
		this.usIdx = TvasUtil.toByte( usIdx, 2 );
	}

	public void setUsEndIdx( int usEndIdx ) {
		this.usEndIdx = TvasUtil.toByte( usEndIdx, 2 );
	}

	public void setuOilCompany(byte uOilCompany) {
		this.uOilCompany = uOilCompany;
	}

	public void setuLpgCompany(byte uLpgCompany) {
		this.uLpgCompany = uLpgCompany;
	}

	/**
	 * The literal text "null" keeps two zero bytes. Any other value is parsed as hexadecimal, so
	 * "1A" becomes 26, and a non-hex string throws NumberFormatException.
	 */
	public void setUsInfo(String usInfo) {
		if( usInfo.equals( "null" ) ) {
			this.usInfo = new byte[2];
		} else {
			this.usInfo = TvasUtil.toByte( Integer.valueOf( usInfo, 16 ), 2 );
		}
	}

	/**
	 * Takes a long but asks for four bytes; TvasServiceArea passes in the running name offset
	 * here.
	 */
	public void setuNameOffset(long uData) {
		this.uNameOffset = TvasUtil.toByte( uData, 4 );
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.usIdx );
		result.put( this.usEndIdx );
		result.put( this.uOilCompany );
		result.put( this.uLpgCompany );
		result.put( this.usInfo );
		result.put( this.uNameOffset );

		return result;
	}

	public static int getSize() {
		return ( 2 + 2 + 1 + 1 + 2 + 4 );
	}
}
