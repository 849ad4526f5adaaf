/*
 * Writes the 12-byte header that precedes the tollgate records: entry count, type constant 1, a
 * reserved byte, an ID built from "TG3", and the total size of the name text block.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasTollgateHeader {
	private byte[] uCnt = new byte[2];
	private byte byType = 1;
	private byte byReserved;
	private byte[] szID = TvasUtil.toByte( "TG3", 4 );
	private byte[] nTextDataSize = new byte[4];
	// 12

	public TvasTollgateHeader() {

	}

	public void setuCnt(int uCnt) {
		this.uCnt = TvasUtil.toByte(uCnt, 2);
	}

	public void setnTextDataSize(int nTextDataSize) {
		this.nTextDataSize = TvasUtil.toByte(nTextDataSize, 4);
	}

	public byte[] getSzID() {
		return this.szID;
	}

	/**
	 * TvasTollgate.getSize uses this value, so setnTextDataSize must have been called before the
	 * buffer is sized.
	 */
	public int getnTextDataSize() {
		return TvasUtil.toInt(this.nTextDataSize);
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.uCnt );
		result.put( this.byType );
		result.put( this.byReserved );
		result.put( this.szID );
		result.put( this.nTextDataSize );

		return result;
	}

	public static int getSize() {
		return ( 2 + 1 + 1 + 4 + 4 );
	}
}
