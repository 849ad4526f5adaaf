/*
 * Builds a fixed 48-byte route summary header record. The default constructor leaves most fields
 * zeroed or at their initial constants, and two setters fill in the count and the string block
 * length. getByteBuffer then copies every field, in declaration order, into a new buffer sized by
 * getSize.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRouteSummaryHeader {
	private byte[] uCnt = new byte[2];
	private byte ucIndexType = 2;
	private byte ucDataType;
	/**
	 * Initialised once per instance from the literal "RS5", asked of TvasUtil.toByte at a
	 * four-byte width.
	 */
	private byte[] ucIndexID = TvasUtil.toByte( "RS5", 4 );
	private byte[] ucTrafficTime = new byte[12];
	private byte[] ucTollFee = new byte[2];
	private byte byReserved;
	private byte ucPredictCode;
	private byte[] ucPredictTime = new byte[12];
	private byte[] uiStrBlockLen = new byte[4];
	private byte[] uiStrRoadNameLen = new byte[4];
	private byte ucRoadAttribute;
	private byte[] ucReserved = new byte[3];

	public TvasRouteSummaryHeader() {

	}

	public void setuCnt( int uCnt ) {
		this.uCnt = TvasUtil.toByte( uCnt, 2 );
	}

	public void setUiStrBlockLen( int strBlockLen ) {
		this.uiStrBlockLen = TvasUtil.toByte( strBlockLen, 4 );
	}

	/**
	 * Returns the field's own array rather than a copy, so a caller that writes into it changes
	 * what getByteBuffer later emits.
	 */
	public byte[] getUcIndexID() {
		return this.ucIndexID;
	}



	public int getUiStrBlockLen() {
		return TvasUtil.toInt( this.uiStrBlockLen );
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		// Only byte and byte-array puts follow, so this setting does not change the output; each
		// field's byte order is whatever TvasUtil.toByte produced.
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.uCnt );		//0				2
		result.put( this.ucIndexType );	//2				1
		result.put( this.ucDataType );	//3				1
		result.put( this.ucIndexID );	//4				4
		result.put( this.ucTrafficTime );	//8			12
		result.put( this.ucTollFee );	//20			2
		result.put( this.byReserved );	//22			1
		result.put( this.ucPredictCode );	//23		1
		result.put( this.ucPredictTime );	//24		12
		result.put( this.uiStrBlockLen );	//36		4
		result.put( this.uiStrRoadNameLen );	//40	4
		result.put( this.ucRoadAttribute );	//44		1
		result.put( this.ucReserved );		//45		3
		//							=				48

		return result;
	}

	/**
	 * Static sum of the field widths, 48, which must match the bytes getByteBuffer writes: a
	 * smaller value makes a put throw BufferOverflowException, a larger one leaves trailing zero
	 * bytes.
	 */
	public static int getSize() {
		return ( 2 + 1 + 1 + 4 + 12 + 2 + 1 + 1 + 12 + 4 + 4 + 1 + 3 );
	}
}
