/*
 * Holds eight start/end values taken from four two-element string arrays: weekday morning, weekday
 * afternoon, Saturday and holiday. Each value is parsed as decimal and stored in two bytes, and
 * getByteBuffer writes all eight in that order into a 16-byte buffer.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasTrafficLineBusData {
	private byte[] weekdayMorningStart = new byte[2];
	private byte[] weekdayMorningEnd = new byte[2];
	private byte[] weekdayAfternoonStart = new byte[2];
	private byte[] weekdayAfternoonEnd = new byte[2];
	private byte[] saturdayStart = new byte[2];
	private byte[] saturdayEnd = new byte[2];
	private byte[] holidayStart = new byte[2];
	private byte[] holidayEnd = new byte[2];
	// 16

	public TvasTrafficLineBusData( String[] weekdayMorningBusInfo, String[] weekdayAfternoonBusInfo, String[] saturdayBusInfo, String[] holidayBusInfo ) {
		// Element 0 of each array is the start and element 1 the end, so "700,900" gives 700 and
		// 900. Extra elements are ignored, and fewer than two throws
		// ArrayIndexOutOfBoundsException.
		this.weekdayMorningStart = TvasUtil.toByte( Integer.valueOf( weekdayMorningBusInfo[0] ), 2 );
		this.weekdayMorningEnd = TvasUtil.toByte( Integer.valueOf( weekdayMorningBusInfo[1] ), 2 );
		this.weekdayAfternoonStart = TvasUtil.toByte( Integer.valueOf( weekdayAfternoonBusInfo[0] ), 2 );
		this.weekdayAfternoonEnd = TvasUtil.toByte( Integer.valueOf( weekdayAfternoonBusInfo[1] ), 2 );
		this.saturdayStart = TvasUtil.toByte( Integer.valueOf( saturdayBusInfo[0] ), 2 );
		this.saturdayEnd = TvasUtil.toByte( Integer.valueOf( saturdayBusInfo[1] ), 2 );
		this.holidayStart = TvasUtil.toByte( Integer.valueOf( holidayBusInfo[0] ), 2 );
		this.holidayEnd = TvasUtil.toByte( Integer.valueOf( holidayBusInfo[1] ), 2 );
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate( getSize() );
		result.order( ByteOrder.LITTLE_ENDIAN );

		result.put( this.weekdayMorningStart );
		result.put( this.weekdayMorningEnd );
		result.put( this.weekdayAfternoonStart );
		result.put( this.weekdayAfternoonEnd );
		result.put( this.saturdayStart );
		result.put( this.saturdayEnd );
		result.put( this.holidayStart );
		result.put( this.holidayEnd );

		return result;
	}

	/**
	 * An instance method, unlike the static getSize of the other records; the 16 it returns
	 * matches the 16 bytes TvasTrafficLine adds per bus entry.
	 */
	public int getSize() {
		return (2 + 2 + 2 + 2 + 2 + 2 + 2 + 2);
	}
}
