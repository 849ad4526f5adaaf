/*
 * Turns a JSON array of [index, code, continue] triples into a guide-point section: a header
 * carrying the entry count, followed by one 4-byte record per entry. The header count and the
 * record array both come from point.size(), so getSize and the written body agree.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasGuidePoint {

	private TvasGuidePointHeader   header = new TvasGuidePointHeader();
	private TvasGuidePointData[]   data;
	
	public TvasGuidePoint(JsonArray point) {
		header.setuCnt(point.size());
		data = new TvasGuidePointData[point.size()];
		
		for (int i = 0; i < point.size(); i++) {
			// Each element must be an array of at least three numbers; a shorter or non-array
			// element makes Gson throw.
			JsonArray po = point.get(i).getAsJsonArray();
			
			data[i] = new TvasGuidePointData();
			data[i].setUsIdx(po.get(0).getAsInt());
			data[i].setUcCode(po.get(1).getAsByte());
			data[i].setUcContinue(po.get(2).getAsByte());
		}
	}

	public TvasGuidePointHeader getHeader() {
		return header;
	}
	
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);

		buf.put(header.getByteBuffer().array());

		for (TvasGuidePointData ps : data) {
			buf.put(ps.getByteBuffer().array());
		}
		
		return buf;
	}
	
	public int getSize() {
		// For example, 3 points give 8 + 4 × 3 = 20 bytes.
		return TvasGuidePointHeader.getSize() + TvasGuidePointData.getSize() * data.length;
	}
}
