package com.dalmelio.lib.common.util;

/**
 * 빅 엔디언(네트워크 바이트 순서) 바이트 배열과 숫자 사이의 변환.
 */
public final class BigEndianByteHandler {

	/**
	 * Reads the four bytes at offset as a big-endian int: 00 00 01 00 gives 256.
	 */
	public static int byteToInt(byte[] data, int offset) {
		return ((data[offset] & 0xff) << 24)
				| ((data[offset + 1] & 0xff) << 16)
				| ((data[offset + 2] & 0xff) << 8)
				| (data[offset + 3] & 0xff);
	}

	/**
	 * Writes an int as four big-endian bytes at offset.
	 */
	private static void intToByte(int value, byte[] data, int offset) {
		data[offset] = (byte) (value >>> 24);
		data[offset + 1] = (byte) (value >>> 16);
		data[offset + 2] = (byte) (value >>> 8);
		data[offset + 3] = (byte) value;
	}

	/**
	 * Packs integer X and Y coordinate texts into 8 bytes: X big-endian at 0, Y at 4.
	 */
	public static byte[] stringCoordTobyteCoord(String x, String y) {
		byte[] coord = new byte[8];
		intToByte(Integer.parseInt(x), coord, 0);
		intToByte(Integer.parseInt(y), coord, 4);
		return coord;
	}
}
