/*
 * Turns a JSON array of 17-element gas entries into a header, one 36-byte record per entry, and a
 * trailing area of EUC-KR names ended by zero bytes. Elements 0 to 15 fill the record fields by
 * position, and element 16 is the name. The constructor builds the records, assigns each name its
 * offset, and stores the name total in the header. getSize and getByteBuffer both read that total
 * back.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasGas {
	private TvasGasHeader header;
	private TvasGasData[] data;
	private String[] tvasGasDataName;

	public TvasGas(JsonArray json_gasArray) {
		header = new TvasGasHeader();
		header.setuCnt(json_gasArray.size());

		data = new TvasGasData[json_gasArray.size()];
		tvasGasDataName = new String[json_gasArray.size()];
		
		int int_uiDataOffset = 0;
		for(int i = 0; i < json_gasArray.size(); i++){
			JsonArray json_gasData = json_gasArray.get(i).getAsJsonArray();

			data[i] = new TvasGasData();
			data[i].setUsIdx(json_gasData.get(0).getAsInt());
			data[i].setUcKind(json_gasData.get(1).getAsByte());
			data[i].setUcBrandCode(json_gasData.get(2).getAsByte());
			data[i].setUcDatabit(json_gasData.get(3).getAsByte());
			data[i].setUcRoadCode(json_gasData.get(4).getAsByte());
			data[i].setUcHighOilB(json_gasData.get(5).getAsByte());
			data[i].setUcLowOilStation(json_gasData.get(6).getAsByte());
			// The coordinates are read as longs and stored as 4-byte fields.
			data[i].setUix(json_gasData.get(7).getAsLong());
			data[i].setUiy(json_gasData.get(8).getAsLong());
			data[i].setUsOilPrice1(json_gasData.get(9).getAsInt());
			data[i].setUsOilPrice2(json_gasData.get(10).getAsInt());
			data[i].setUsOilPrice3(json_gasData.get(11).getAsInt());
			data[i].setUsOilPrice4(json_gasData.get(12).getAsInt());
			data[i].setUsOilPrice5(json_gasData.get(13).getAsInt());
			data[i].setUsOilPrice6(json_gasData.get(14).getAsInt());
			data[i].setUsOilPrice7(json_gasData.get(15).getAsInt());
			
			tvasGasDataName[i] = json_gasData.get(16).getAsString();

			// The offset is set before this name's bytes are added, so the first name sits at
			// offset 0. Names "A" and "BC" give offsets 0 and 2 and a total of 5.
			data[i].setUiDataOffset(int_uiDataOffset);

			try {
				int_uiDataOffset += tvasGasDataName[i].getBytes("EUC-KR").length;
			} catch (UnsupportedEncodingException e) { e.printStackTrace(); }

			// Counts the zero byte that getByteBuffer writes after each name.
			int_uiDataOffset += 1;
		}
		// The header's text size is the final running offset, which getSize adds to the header and
		// record sizes. For the two names above, that is the header size + 2 × 36 + 5 bytes.
		header.setnTextDataSize(int_uiDataOffset);
	}

	public TvasGasHeader getHeader(){
		return header;
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(getSize());
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

		byteBuffer.put(header.getByteBuffer().array());
		for(TvasGasData tvasGasData : data){
			byteBuffer.put(tvasGasData.getByteBuffer().array());
		}

		// Names go after all records and in entry order, matching the offsets stored in each
		// record.
		for(String name : tvasGasDataName){
			try {
				byteBuffer.put(name.getBytes("EUC-KR"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			byteBuffer.put((byte)0);
		}

		return byteBuffer;
	}

	public int getSize(){
		return TvasGasHeader.getSize() + TvasGasData.getSize() * data.length + header.getnTextDataSize();
	}
}
