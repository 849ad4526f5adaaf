/*
 * Converts a JSON array of tollgate rows into a binary block laid out as a header, one 20-byte
 * record per row, then every tollgate name in EUC-KR, each ended by a zero byte. The constructor
 * fills the records and accumulates each name's start offset. It stores the total text size in the
 * header, and getSize adds that size back in, so the buffer getByteBuffer fills is exactly as
 * large as the constructor counted.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasTollgate {
	private TvasTollgateHeader header = new TvasTollgateHeader();
	private TvasTollgateData[] data;
	String[] tollgateName;

	public TvasTollgate( JsonArray jArray ) {
		this.header.setuCnt( jArray.size() );
		this.data = new TvasTollgateData[jArray.size()];
		this.tollgateName = new String[jArray.size()];

		int offset = 0;
		// Row fields are read by position: indexes 0 to 7 feed the record and index 8 is the name.
		// An empty input array yields only a header, with count and text size zero.
		for(int i = 0; i < jArray.size(); i++) {
			JsonArray cArray = jArray.get( i ).getAsJsonArray();

			this.data[i] = new TvasTollgateData();
			this.data[i].setUsIdx( cArray.get(0).getAsInt() );
			this.data[i].setUiFee( cArray.get(1).getAsLong() );
			this.data[i].setUcType( cArray.get(2).getAsByte() );
			this.data[i].setUcAveSpeed( cArray.get(3).getAsByte() );
			this.data[i].setUcConfusion( cArray.get(4).getAsByte() );
			this.data[i].setUsDistance( cArray.get(5).getAsInt() );
			this.data[i].setUsTime( cArray.get(6).getAsInt() );
			this.data[i].setUsTollID( cArray.get(7).getAsInt() );
			this.tollgateName[i] = cArray.get(8).getAsString();
			// For names "AB" then "CDE" the offsets are 0 and 3 and the text size is 7, with each
			// zero terminator counting as one byte.
			this.data[i].setuNameOffset( offset );
			try {
				offset += this.tollgateName[i].getBytes( "EUC-KR" ).length;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			offset += 1;			// NULL
		}
		this.header.setnTextDataSize( offset );
	}

	public TvasTollgateHeader getHeader() {
		return this.header;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.header.getByteBuffer().array() );

		for( TvasTollgateData d : this.data ) {
			result.put( d.getByteBuffer().array() );
		}

		for( String s : this.tollgateName ) {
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
		return ( TvasTollgateHeader.getSize() + ( TvasTollgateData.getSize() * this.data.length ) + this.header.getnTextDataSize() );
	}
}
