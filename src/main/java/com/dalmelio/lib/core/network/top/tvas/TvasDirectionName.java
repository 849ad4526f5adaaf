/*
 * Turns a JSON array of [index, direction code, name] entries into a header, one 8-byte record per
 * entry, and a trailing area of EUC-KR names, each ended by a zero byte. The constructor stores
 * the records and names and sums the name bytes into the header. getSize reads that sum back, and
 * getByteBuffer writes the header, then the records, then the names in their original order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasDirectionName {
	/**
	 * TVAS DirectionName 구조체
	 * */
	private TvasDirectionNameHeader header;
	private TvasDirectionNameData[] data;
	private String[] directionName;

	public TvasDirectionName(JsonArray json_directionNameArray) {
		header = new TvasDirectionNameHeader();
		header.setuCnt(json_directionNameArray.size());

		data = new TvasDirectionNameData[json_directionNameArray.size()];
		directionName = new String[json_directionNameArray.size()];

		int int_nNameDataSize = 0;
		for(int i = 0; i < json_directionNameArray.size(); i++){
			JsonArray json_directionNameData = json_directionNameArray.get(i).getAsJsonArray();

			data[i] = new TvasDirectionNameData();
			data[i].setUsIdx(json_directionNameData.get(0).getAsInt());
			data[i].setuDirCode(json_directionNameData.get(1).getAsByte());
			directionName[i] = json_directionNameData.get(2).getAsString();

			// The offset is the running total before this name. With "N" followed by a
			// two-character Hangul name, the offsets are 0 and 2, and the total is 2 + 5 = 7.
			data[i].setuNameOffset(int_nNameDataSize);

			try {
				int_nNameDataSize += directionName[i].getBytes("EUC-KR").length;
			} catch (UnsupportedEncodingException e) { e.printStackTrace(); }

			// Adds the terminator byte, so each later offset skips the zero byte of the name
			// before it.
			int_nNameDataSize += 1;
		}
		header.setnNameDataSize(int_nNameDataSize);
	}

	public TvasDirectionNameHeader getHeader(){
		return header;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(getSize());
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(header.getByteBuffer().array());
		for(TvasDirectionNameData tvasCrossNameData : data){
			byteBuffer.put(tvasCrossNameData.getByteBuffer().array());
		}

		// Name bytes must come out the same as in the constructor, or they would not fill the
		// buffer that getSize sized.
		for(String crossNameItem : directionName){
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
		return TvasDirectionNameHeader.getSize() + TvasDirectionNameData.getSize() * data.length + header.getnNameDataSize();
	}
}
