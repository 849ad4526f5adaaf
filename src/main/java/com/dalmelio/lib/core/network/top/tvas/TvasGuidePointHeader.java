/*
 * Builds the 8-byte guide-point section header: a 2-byte count, type 1, a reserved zero byte and 4
 * identifier bytes made from "GP".
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasGuidePointHeader {

	/**
	 * This is 2 + 1 + 1 + 4; a longer count or identifier array would overflow the allocation.
	 */
	private static final int SIZE = 8;
	
	private byte[] uCnt =  new byte[2];
	private byte   byType = 1;
	private byte   byReserved;
	private byte[] szID = TvasUtil.toByte("GP", 4);
	
	public void setuCnt(int uCnt) {
		this.uCnt = TvasUtil.toByte(uCnt, 2);
	}
	
	public byte[] getSzID() {
		return szID;
	}
	
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(uCnt);
		buf.put(byType);
		buf.put(byReserved);
		buf.put(szID);
		return buf;
	}
	
	public static int getSize() {
		return SIZE;
	}

}
