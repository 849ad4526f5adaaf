/*
 * Builds one 12-byte service index entry: 4 identifier bytes as passed, then the section's offset
 * and size, each through TvasUtil.toByte with width 4.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasHeaderServiceIndex {

	private static final int SIZE = 12;
	
	private byte[] szID;			     	// byte 4
	private byte[] nOffset;					// byte 4
	private byte[] nSize;					// byte 4
	
	public TvasHeaderServiceIndex(byte[] szID, int nOffset, int nSize) {
		// The array is kept by reference, not copied, and must be 4 bytes long to fill its slot
		// exactly.
		this.szID = szID;
		this.nOffset = TvasUtil.toByte(nOffset, 4);
		this.nSize = TvasUtil.toByte(nSize, 4);
	}
	
	public ByteBuffer getByteBuffer() {
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(szID);
		buf.put(nOffset);
		buf.put(nSize);
		return buf;
	}
	
	public static int getSize() {
		return SIZE;
	}
	
}
