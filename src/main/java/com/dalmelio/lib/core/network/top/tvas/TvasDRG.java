/*
 * Turns a JSON array of [index, type] pairs into a header followed by one 4-byte record per entry,
 * all built in the constructor. getSize gives the exact byte length, 8 plus 4 per entry. An empty
 * array therefore yields an 8-byte block with a count of zero.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDRG {
	private TvasDGRHeader header;
	private TvasDGRData[] data;

	public TvasDRG(JsonArray json_drgArray) {
		header = new TvasDGRHeader();
		header.setuCnt(json_drgArray.size());

		data = new TvasDGRData[json_drgArray.size()];
		for(int i = 0; i < json_drgArray.size(); i++){
			JsonArray json_drgData = json_drgArray.get(i).getAsJsonArray();

			data[i] = new TvasDGRData();
			data[i].setUsIdx(json_drgData.get(0).getAsInt());
			data[i].setUcDrgType(json_drgData.get(1).getAsByte());
		}
	}

	public TvasDGRHeader getHeader(){
		return header;
	}

	/**
	 * The buffer is allocated at getSize, and the header and records fill it exactly.
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(getSize());
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(header.getByteBuffer().array());
		for(TvasDGRData tvasDGRData : data){
			byteBuffer.put(tvasDGRData.getByteBuffer().array());
		}
		
		return byteBuffer;
	}

	public int getSize(){
		return TvasDGRHeader.getSize() + TvasDGRData.getSize() * data.length;
	}
}
