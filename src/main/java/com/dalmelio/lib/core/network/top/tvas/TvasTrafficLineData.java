package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Fixed 28-byte record; the put order in getByteBuffer is the wire layout, and getSize must match
 * it.
 */
public class TvasTrafficLineData {
	private byte[] usIdx = new byte[2];         // 구간 번호(출발부터가 아닌 자기 구간의 index)
	private byte ucInType;                      // 진입연결로 정보 : 00-진입 연결로 없음
	private byte ucNotTrueCnt;                  // 복합분기일 경우 자차선의 개수
	/**
	 * Reserved bytes are never set and go out as zeros.
	 */
	private byte[] ucReserved = new byte[3];
	private byte ucBPCode;                          // 버스차로정보 : 0-버스차로 없음
	private byte[] uiBPInfoOffset = new byte[4];        // 각 데이터 서브포맷의 시작위치
	private byte[] usTrueloadInfo = new byte[2];             // 자차량 선트 정보
	private byte[] usTrueAngleInfo = new byte[2];            // 자차량 선트 의 각도 정보
	private byte[] usAvailloadInfo = new byte[2];            // 주행 가능 차선 정보
	private byte[] usAvailAngleInfo = new byte[2];           // 주행 가능 차선 각도 정보
	private byte[] uiNotTrueOffset = new byte[4];       // 타차선 정보 Offset 정보(TvasTrafficLineNotTrueData[ucNotTrueCnt] 들을 가리킴)
	private byte[] usTrueOverPassInfo = new byte[2];         // 자차량 선트 의 분기 회전 정보
	private byte[] usTrueUnderPassInfo = new byte[2];        // 자차량 선트 의 하단 진입 정보
	// 28


	public TvasTrafficLineData() {

	}

	public void setUsIdx(int usIdx) {
		this.usIdx = TvasUtil.toByte(usIdx, 2);
	}

	public void setUcInType(String ucInType) {
		// ucInType comes as hex text, so "0A" is 10; non-hex text throws NumberFormatException.
		this.ucInType = TvasUtil.toByte(Short.valueOf(ucInType, 16));
	}

	public void setUcNotTrueCnt(byte ucNotTrueCnt) {
		this.ucNotTrueCnt = ucNotTrueCnt;
	}

	public void setUcBPCode(byte ucBPCode) {
		this.ucBPCode = ucBPCode;
	}

	public void setUiBPInfoOffset(long uiSourceOffset) {
		this.uiBPInfoOffset = TvasUtil.toByte(uiSourceOffset, 4);
	}

	// Hex string with its two bytes swapped before parsing
	public void setUsAvailloadInfo(String usAvailloadInfo) {
		if( usAvailloadInfo.equals( "null" ) ) {
			this.usAvailloadInfo = new byte[2];
		} else {
			// Needs at least four characters. The two character pairs are swapped, so "12AB" is
			// read as 0xAB12 (43794), and anything after the fourth character is ignored.
			this.usAvailloadInfo = TvasUtil.toByte(Integer.valueOf(usAvailloadInfo.substring(2, 4) + usAvailloadInfo.substring(0, 2), 16), 2);
		}
	}

	public void setUsAvailAngleInfo(int usAvailAngleInfo) {
		this.usAvailAngleInfo = TvasUtil.toByte(usAvailAngleInfo, 2);
	}

	public void setUiNotTrueOffset(long uiTagetOffset) {
		this.uiNotTrueOffset = TvasUtil.toByte(uiTagetOffset, 4);
	}

	/**
	 * Same handling as setUsAvailloadInfo: "null" leaves zero, otherwise the two hex pairs are
	 * swapped before parsing.
	 */
	public void setUsTrueOverPassInfo(String usTrueOverPassInfo) {
		if( usTrueOverPassInfo.equals( "null" ) ) {
			this.usTrueOverPassInfo = new byte[2];
		} else {
			this.usTrueOverPassInfo = TvasUtil.toByte(Integer.valueOf(usTrueOverPassInfo.substring(2, 4) + usTrueOverPassInfo.substring(0, 2), 16), 2);
		}
	}

	/**
	 * Same swap as above, so "0102" stores 0x0201 (513).
	 */
	public void setUsTrueUnderPassInfo(String usTrueUnderPassInfo) {
		if( usTrueUnderPassInfo.equals( "null" ) ) {
			this.usTrueUnderPassInfo = new byte[2];
		} else {
			this.usTrueUnderPassInfo = TvasUtil.toByte(Integer.valueOf(usTrueUnderPassInfo.substring(2, 4) + usTrueUnderPassInfo.substring(0, 2), 16), 2);
		}
	}

	public ByteBuffer getByteBuffer() {
		ByteBuffer result = ByteBuffer.allocate(getSize());
		result.order(ByteOrder.LITTLE_ENDIAN);

		result.put( this.usIdx );
		result.put( this.ucInType );
		result.put( this.ucNotTrueCnt );
		result.put( this.ucReserved );
		result.put( this.ucBPCode );
		result.put( this.uiBPInfoOffset );
		result.put( this.usTrueloadInfo );
		result.put( this.usTrueAngleInfo );
		result.put( this.usAvailloadInfo );
		result.put( this.usAvailAngleInfo );
		result.put( this.uiNotTrueOffset );
		result.put( this.usTrueOverPassInfo );
		result.put( this.usTrueUnderPassInfo );

		return result;
	}

	public static int getSize() {
		return (2 + 1 + 1 + 3 + 1 + 4 + 2 + 2 + 2 + 2 + 4 + 2 + 2);
	}
}
