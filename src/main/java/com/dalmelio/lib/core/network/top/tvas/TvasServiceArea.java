/*
 * Turns a JSON array of service-area rows into one binary block: a header, one 12-byte record per
 * row, then every name in EUC-KR followed by a zero byte. The constructor records each name's
 * start offset and stores the total name size in the header. getSize reads that stored size back
 * to allocate the buffer, so getByteBuffer relies on the names encoding to the same lengths they
 * had when counted.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasServiceArea {
	private TvasServiceAreaHeader header = new TvasServiceAreaHeader();
	private TvasServiceAreaData[] data;
	private String[] serviceAreaName;

	public TvasServiceArea( JsonArray jArray ) {
		this.header.setuCnt( jArray.size() );
		this.data = new TvasServiceAreaData[jArray.size()];
		this.serviceAreaName = new String[jArray.size()];

		int offset = 0;

		// Each row is read by position: indexes 0 and 1 as ints, 2 and 3 as bytes, 4 as a string
		// and 5 as the name; a shorter row makes get throw.
		for( int i = 0; i < jArray.size(); i++ ) {
			JsonArray cArray = jArray.get( i ).getAsJsonArray();

			this.data[i] = new TvasServiceAreaData();
			this.data[i].setUsIdx(cArray.get(0).getAsInt());
			this.data[i].setUsEndIdx(cArray.get(1).getAsInt());
			this.data[i].setuOilCompany(cArray.get(2).getAsByte());
			this.data[i].setuLpgCompany(cArray.get(3).getAsByte());
			this.data[i].setUsInfo(cArray.get(4).getAsString());
			this.serviceAreaName[i] = cArray.get(5).getAsString();
			// The offset is taken before this name is added. For names "AB" and "C" the offsets
			// are 0 and 3, and the block totals 5 bytes, because each terminator counts as one
			// byte.
			this.data[i].setuNameOffset( offset );
			try {
				offset += this.serviceAreaName[i].getBytes( "EUC-KR" ).length;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			offset += 1;			// NULL
		}

		this.header.setnNameDataSize( offset );
	}

	public TvasServiceAreaHeader getHeader() {
		return header;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.header.getByteBuffer().array() );

		for( TvasServiceAreaData d : this.data ) {
			result.put( d.getByteBuffer().array() );
		}

		for( String s : this.serviceAreaName ) {
			try {
				result.put( s.getBytes( "EUC-KR" ) );
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			result.put( (byte)0 );
		}

		return result;
	}

	public int getSize() {
		// With those two example names this gives 12 + 2 * 12 + 5 = 41 bytes; an empty input gives
		// only the 12-byte header.
		return (TvasServiceAreaHeader.getSize() + (this.data.length * TvasServiceAreaData.getSize()) + this.header.getnNameDataSize());
	}
}
