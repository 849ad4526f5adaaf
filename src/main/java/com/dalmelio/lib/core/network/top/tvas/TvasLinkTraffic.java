/*
 * Turns a JSON array of four-value rows into a link-traffic section: a header carrying the row
 * count, then one record per row, with getByteBuffer writing the header first. The header and
 * record sizes come from their own classes, so getSize follows any change to those layouts.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasLinkTraffic {

	private TvasLinkTrafficHeader   header = new TvasLinkTrafficHeader();
	private TvasLinkTrafficData[]   data;
	
	public TvasLinkTraffic(JsonArray serverLinkTraffic) {
		header.setuCnt(serverLinkTraffic.size());
		data = new TvasLinkTrafficData[serverLinkTraffic.size()];
		
		for (int i = 0; i < serverLinkTraffic.size(); i++) {
			JsonArray po = serverLinkTraffic.get(i).getAsJsonArray();
			
			data[i] = new TvasLinkTrafficData();
			data[i].setUsSIdx(po.get(0).getAsInt());
			data[i].setUsEIdx(po.get(1).getAsInt());
			data[i].setUcCTT(po.get(2).getAsByte());
			// getAsByte keeps only the low 8 bits of the number, so 200 is stored as -56.
			data[i].setUcSpeed(po.get(3).getAsByte());
		}
	}

	public TvasLinkTrafficHeader getHeader() {
		return header;
	}
	
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);

		buf.put(header.getByteBuffer().array());

		for (TvasLinkTrafficData ts : data) {
			buf.put(ts.getByteBuffer().array());
		}
		
		return buf;
	}
	
	public int getSize() {
		// Header size plus one fixed-size record per row; an empty array gives the header alone.
		return TvasLinkTrafficHeader.getSize() + TvasLinkTrafficData.getSize() * data.length;
	}
}
