/*
 * Turns a JSON array of [start index, end index] pairs into a highway section. It holds a header
 * carrying the pair count and one 4-byte record per pair, and getByteBuffer writes the header
 * first. getSize is 8 + 4 × pairs, so 5 pairs give 28 bytes.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasHighway {
	
	private TvasHighwayHeader   header = new TvasHighwayHeader();
	private TvasHighwayData[]   data;
	
	public TvasHighway(JsonArray hip) {
		header.setuCnt(hip.size());
		data = new TvasHighwayData[hip.size()];
		
		for (int i = 0; i < hip.size(); i++) {
			// Each element must be an array with at least two integers; otherwise Gson throws
			// during construction.
			JsonArray po = hip.get(i).getAsJsonArray();
			
			data[i] = new TvasHighwayData();
			data[i].setUsStartIdx(po.get(0).getAsInt());
			data[i].setUsEndIdx(po.get(1).getAsInt());
		}
	}

	public TvasHighwayHeader getHeader() {
		return header;
	}
	
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		
		buf.put(header.getByteBuffer().array());
		
		for (TvasHighwayData hy : data) {
			buf.put(hy.getByteBuffer().array());
		}
		
		return buf;
	}
	
	public int getSize() {
		return TvasHighwayHeader.getSize() + TvasHighwayData.getSize() * data.length;
	}

}
