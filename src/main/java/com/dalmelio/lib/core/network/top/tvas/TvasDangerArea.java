/*
 * Turns a JSON array of five-element entries into a header followed by one 16-byte record per
 * entry. Each entry is read by position: start index, end index, type, speed and link length. This
 * block has no string area, so getSize counts only the header and the records. Three entries give
 * 12 + 3 × 16 = 60 bytes.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDangerArea {
	private TvasDangerAreaHeader header;
	private TvasDangerAreaData[] data;

	public TvasDangerArea(JsonArray json_dangerAreaArray) {
		header = new TvasDangerAreaHeader();
		header.setuCnt(json_dangerAreaArray.size());

		data = new TvasDangerAreaData[json_dangerAreaArray.size()];
		for(int i = 0; i < json_dangerAreaArray.size(); i++){
			JsonArray json_dangerAreaData = json_dangerAreaArray.get(i).getAsJsonArray();

			data[i] = new TvasDangerAreaData();
			data[i].setUsIdx(json_dangerAreaData.get(0).getAsInt());
			data[i].setUsEndIdx(json_dangerAreaData.get(1).getAsInt());
			data[i].setUcType(json_dangerAreaData.get(2).getAsByte());
			data[i].setUcSpeed(json_dangerAreaData.get(3).getAsByte());
			data[i].setUcLinkLength(json_dangerAreaData.get(4).getAsInt());
		}
	}

	public TvasDangerAreaHeader getHeader(){
		return header;
	}

	/**
	 * The header and records fill the buffer sized by getSize exactly, with no trailing data.
	 */
	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(getSize());
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(header.getByteBuffer().array());
		for(TvasDangerAreaData tvasDangerAreaData : data){
			byteBuffer.put(tvasDangerAreaData.getByteBuffer().array());
		}
		
		return byteBuffer;
	}

	public int getSize(){
		return TvasDangerAreaHeader.getSize() + TvasDangerAreaData.getSize() * data.length;
	}
}
