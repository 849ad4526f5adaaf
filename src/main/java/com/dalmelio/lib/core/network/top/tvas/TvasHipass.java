/*
 * Builds a toll-gate section from a JSON array of 18-element rows: a 16-byte header, one 32-byte
 * record per row, then a text block of the row names in EUC-KR, each ended by a zero byte. The
 * constructor fills each record and stores each name's offset within the text block in its record.
 * The running total becomes the header's text size, which getSize then reads.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasHipass {

	private TvasHipassHeader 	header = new TvasHipassHeader();
	private TvasHipassData[]    data;
	
	private String[] tvasHipassDataName;
	
	public TvasHipass(JsonArray hip) {
		header.setuCnt(hip.size());
		data = new TvasHipassData[hip.size()];
		tvasHipassDataName = new String[hip.size()];
		
		// Offset of the next name from the start of the text block, not from the start of the
		// section.
		int offset = 0;
		for (int i = 0; i < hip.size(); i++) {
			JsonArray po = hip.get(i).getAsJsonArray();
			
			data[i] = new TvasHipassData();
			data[i].setUsEIdx(po.get(0).getAsInt());
			data[i].setUcTollType(po.get(1).getAsByte());
			data[i].setUcInOut(po.get(2).getAsByte());
			data[i].setUsTollID(po.get(3).getAsInt());
			data[i].setUsImageID(po.get(4).getAsInt());
			data[i].setUcLinkType(po.get(5).getAsByte());
			data[i].setUcLaneCount(po.get(6).getAsByte());
			data[i].setUcHipassLaneCount(po.get(7).getAsByte());
			data[i].setUcLane1(po.get(8).getAsByte());
			data[i].setUcLane2(po.get(9).getAsByte());
			data[i].setUcLane3(po.get(10).getAsByte());
			data[i].setUcLane4(po.get(11).getAsByte());
			data[i].setUcLane5(po.get(12).getAsByte());
			data[i].setUcLane6(po.get(13).getAsByte());
			data[i].setUcLane7(po.get(14).getAsByte());
			data[i].setUcLane8(po.get(15).getAsByte());
			data[i].setUiLaneReserve(po.get(16).getAsByte());
			this.tvasHipassDataName[i] = po.get(17).getAsString();

			data[i].setuNameOffset(offset);
			// Every record gets image offset 0, and the header's image-data size is never set.
			data[i].setUiHiPassImageOffset(0);

			try {
				// Counted in EUC-KR, the same encoding getByteBuffer writes, so the offsets and
				// the size match. For example, names "AB" and two Hangul syllables get offsets 0
				// and 3 and a text size of 3 + 5 = 8. If the encoding is unsupported, the trace is
				// printed and only the terminator byte is counted.
				offset += tvasHipassDataName[i].getBytes("EUC-KR").length;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// room for the terminating zero byte
			offset += 1;
			
		}
		
		header.setnTextDataSize(offset);
	}

	public TvasHipassHeader getHeader() {
		return header;
	}
	
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);

		buf.put(header.getByteBuffer().array());

		for (TvasHipassData hp : data) {
			buf.put(hp.getByteBuffer().array());
		}
		
		// Names are written in constructor order right after all the records, matching the offsets
		// stored in each record.
		for (String hn : tvasHipassDataName) {
			try {
				buf.put(hn.getBytes("EUC-KR"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			buf.put((byte)0); 			// end of string
		}
		
		return buf;
	}
	
	public int getSize() {
		return TvasHipassHeader.getSize() + TvasHipassData.getSize() * data.length + header.getnTextDataSize();
	}
}
