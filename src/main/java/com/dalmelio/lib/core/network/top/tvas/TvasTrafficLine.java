/*
 * Builds a lane binary block from a JSON array: a header, one 28-byte record per row, the
 * other-lane entries, then bus entries for the rows that have them. The constructor walks the rows
 * once. It gives each record the current offsets into the other-lane and bus sections before
 * advancing them, and stores both section lengths in the header. getSize adds those lengths to the
 * fixed parts, so the buffer is sized from what the constructor counted.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class TvasTrafficLine {
	private TvasTrafficLineHeader header = new TvasTrafficLineHeader();
	private TvasTrafficLineData[] data;
	private TvasTrafficLineNotTrueData[] notTrueData;
	private TvasTrafficLineBusData[] busData;

	public TvasTrafficLine( JsonArray jArray ) {
		this.header.setuCnt( jArray.size() );
		this.data = new TvasTrafficLineData[jArray.size()];
		this.notTrueData = new TvasTrafficLineNotTrueData[jArray.size()];
		List<TvasTrafficLineBusData> busDataList = new ArrayList<TvasTrafficLineBusData>();

		int busOffset = 0;
		int notTrueOffset = 0;
		for( int i = 0; i < jArray.size(); i++ ) {
			JsonArray cArray = jArray.get( i ).getAsJsonArray();

			this.data[i] = new TvasTrafficLineData();
			this.data[i].setUsIdx( cArray.get(0).getAsInt() );
			this.data[i].setUcInType( cArray.get(1).getAsString() );
			this.data[i].setUcNotTrueCnt( cArray.get(2).getAsByte());
			this.data[i].setUcBPCode( cArray.get(3).getAsByte());
			this.data[i].setUsAvailloadInfo( cArray.get(4).getAsString() );
			this.data[i].setUsAvailAngleInfo( cArray.get(5).getAsInt() );
            this.data[i].setUsTrueOverPassInfo( cArray.get(6).getAsString() );
            this.data[i].setUsTrueUnderPassInfo( cArray.get(7).getAsString() );
			// The offset is taken before this row's pairs are counted. For example, a first row
			// with 3 lane/angle pairs gets 0 and moves the offset to 12, and the next row gets 12.
			this.data[i].setUiNotTrueOffset( notTrueOffset );

			this.notTrueData[i] = new TvasTrafficLineNotTrueData();
			JsonArray notTrudArray = cArray.get(8).getAsJsonArray();
			// Each pair adds 4 bytes to the other-lane section; every pair of a row is passed to
			// the one object made for that row.
			for( JsonElement l : notTrudArray ) {
				// lane, angle
				this.notTrueData[i].setLane( l.getAsJsonArray().get(0).getAsString() );
				this.notTrueData[i].setAngle( l.getAsJsonArray().get(1).getAsInt() );
				notTrueOffset += 4;
			}

			// Bus data is read only when index 3 is nonzero. Such a row gets the current bus
			// offset and adds 16, while a zero row keeps its bus offset at zero and indexes 9 to
			// 12 are never read.
			if( cArray.get(3).getAsByte() != 0 ) {
				this.data[i].setUiBPInfoOffset( busOffset );

				busDataList.add( new TvasTrafficLineBusData( cArray.get(9).getAsString().split( "," ),
						cArray.get(10).getAsString().split( "," ),
						cArray.get(11).getAsString().split( "," ),
						cArray.get(12).getAsString().split( "," ) ) );
				busOffset += 16;
			}
		}

		this.busData = busDataList.toArray( new TvasTrafficLineBusData[busDataList.size()] );
		this.header.setUiStrBlockLen( notTrueOffset );
		this.header.setUiBusPriBlockLen( busOffset );
	}

	public TvasTrafficLineHeader getHeader() {
		return this.header;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.header.getByteBuffer().array() );

		for( TvasTrafficLineData d : this.data ) {
			result.put( d.getByteBuffer().array() );
		}

		for( TvasTrafficLineNotTrueData l : this.notTrueData ) {
			result.put( l.getByteBuffer().array() );
		}

		for( TvasTrafficLineBusData d : this.busData ) {
			result.put( d.getByteBuffer().array() );
		}

		return result;
	}

	public int getSize() {
		return ( TvasTrafficLineHeader.getSize() + ( TvasTrafficLineData.getSize() * this.data.length ) + header.getUiStrBlockLen() +
				header.getUiBusPriBlockLen() );
	}
}
