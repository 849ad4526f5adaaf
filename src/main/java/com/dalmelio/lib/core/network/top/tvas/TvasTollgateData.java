/*
 * Represents one 20-byte tollgate record. Setters convert numbers into fixed-width byte arrays,
 * and getByteBuffer copies them, along with two reserved fields left at zero, in the record's
 * layout order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasTollgateData {
	private byte[] usIdx = new byte[2];
	/**
	 * Unlike the service-area record, the name offset here is given a two-byte width, so
	 * TvasTollgate's running offset is written into two bytes.
	 */
	private byte[] uNameOffset = new byte[2];
	private byte[] uiFee = new byte[4];
	private byte ucType;
	private byte byReserved;
	private byte ucAveSpeed;
	private byte ucConfusion;
	private byte[] usDistance = new byte[2];
	private byte[] usTime = new byte[2];
	private byte[] usTollID = new byte[2];
	private byte[] byReserved2 = new byte[2];


	public TvasTollgateData() {

	}

	public void setUsIdx(int usIdx) {
		this.usIdx = TvasUtil.toByte( usIdx, 2 );
	}

	public void setuNameOffset(int uNameOffset) {
		this.uNameOffset = TvasUtil.toByte(uNameOffset, 2);
	}

	/**
	 * Takes a long, so fee values beyond the int range can be passed; four bytes are requested.
	 */
	public void setUiFee(long uiFee) {
		this.uiFee = TvasUtil.toByte(uiFee, 4);
	}

	public void setUcType(byte ucType) {
		this.ucType = ucType;
	}

	public void setUcAveSpeed(byte ucAveSpeed) {
		this.ucAveSpeed = ucAveSpeed;
	}

	public void setUcConfusion(byte ucConfusion) {
		this.ucConfusion = ucConfusion;
	}

	public void setUsDistance(int usDistance) {
		this.usDistance = TvasUtil.toByte(usDistance, 2);
	}

	public void setUsTime(int usTime) {
		this.usTime = TvasUtil.toByte(usTime, 2);
	}

	public void setUsTollID(int usTollID) {
		this.usTollID = TvasUtil.toByte(usTollID, 2);
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.usIdx );
		result.put( this.uNameOffset );
		result.put( this.uiFee );
		result.put( this.ucType );
		result.put( this.byReserved );
		result.put( this.ucAveSpeed );
		result.put( this.ucConfusion );
		result.put( this.usDistance );
		result.put( this.usTime );
		result.put( this.usTollID );
		result.put( this.byReserved2 );

		return result;
	}

	/**
	 * 2+2+4+1+1+1+1+2+2+2+2 = 20; TvasTollgate multiplies this by the row count when sizing its
	 * buffer.
	 */
	public static int getSize() {
		return ( 2 + 2 + 4 + 1 + 1 + 1 + 1 + 2 + 2 + 2 + 2 );
	}
}
