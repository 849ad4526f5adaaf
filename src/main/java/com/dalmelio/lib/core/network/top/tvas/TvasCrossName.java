/*
 * Turns a JSON array of [index, name] pairs into one binary block: a header, one 4-byte record per
 * entry, then each name as EUC-KR bytes followed by a zero byte. The constructor builds the
 * records, gives each one the offset of its name, and stores the total name size in the header.
 * getSize and getByteBuffer both read that total back, so the byte count of the block is fixed
 * when the object is built.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasCrossName {
	private TvasCrossNameHeader header;
	private TvasCrossNameData[] data;
	private String[] crossName;

	public TvasCrossName(JsonArray json_crossNameArray) {
		header = new TvasCrossNameHeader();
		header.setuCnt(json_crossNameArray.size());

		data = new TvasCrossNameData[json_crossNameArray.size()];
		crossName = new String[json_crossNameArray.size()];

		int int_nNameDataSize = 0;
		for(int i = 0; i < json_crossNameArray.size(); i++){
			JsonArray json_crossNameData = json_crossNameArray.get(i).getAsJsonArray();

			data[i] = new TvasCrossNameData();
			data[i].setUsIdx(json_crossNameData.get(0).getAsInt());
			crossName[i] = json_crossNameData.get(1).getAsString();

			// The offset is taken before this name's length is added, so it marks where the name
			// starts in the name area. For names "AB" and "C", the offsets are 0 and 3 and the
			// total is 5.
			data[i].setuNameOffset(int_nNameDataSize);

			try {
				int_nNameDataSize += crossName[i].getBytes("EUC-KR").length;
			} catch (UnsupportedEncodingException e) { e.printStackTrace(); }

			// Counts the zero terminator that getByteBuffer writes after each name.
			int_nNameDataSize += 1;
		}
		header.setnNameDataSize(int_nNameDataSize);
	}

	public TvasCrossNameHeader getHeader(){
		return header;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(getSize());
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(header.getByteBuffer().array());
		for(TvasCrossNameData tvasCrossNameData : data){
			byteBuffer.put(tvasCrossNameData.getByteBuffer().array());
		}

		// Names are written after all records and in the same order, which keeps them in line with
		// the offsets set in the constructor.
		for(String crossNameItem : crossName){
			try {
				byteBuffer.put(crossNameItem.getBytes("EUC-KR"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			byteBuffer.put((byte)0);
		}

		return byteBuffer;
	}

	public int getSize(){
		return TvasCrossNameHeader.getSize() + TvasCrossNameData.getSize() * data.length + header.getnNameDataSize();
	}
}
