/*
 * Serialises the 12-byte header that precedes the service-area records: entry count, type constant
 * 2, a reserved zero byte, an ID built from "SA2", and the size of the name block.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasServiceAreaHeader {
	private byte[] uCnt = new byte[2];
	private byte byType = 2;
	private byte byReserved;
	private byte[] szID = TvasUtil.toByte( "SA2", 4 );
	private byte[] nNameDataSize = new byte[4];
	// 12

	public TvasServiceAreaHeader() {

	}

	public void setuCnt(int uCnt) {
		this.uCnt = TvasUtil.toByte(uCnt, 2);
	}

	public void setnNameDataSize(int nNameDataSize) {
		this.nNameDataSize = TvasUtil.toByte( nNameDataSize, 4 );
	}

	public byte[] getSzID() {
		return this.szID;
	}

	/**
	 * Reads the stored size back as an int; TvasServiceArea.getSize depends on it to size the
	 * whole buffer.
	 */
	public int getnNameDataSize() {
		return TvasUtil.toInt( this.nNameDataSize );
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.uCnt );
		result.put( this.byType );
		result.put( this.byReserved );
		result.put( this.szID );
		result.put( this.nNameDataSize );

		return result;
	}

	public static int getSize() {
		return ( 2 + 1 + 1 + 4 + 4 );
	}
}
