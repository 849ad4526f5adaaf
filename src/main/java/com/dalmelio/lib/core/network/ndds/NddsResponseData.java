/*
 * Mutable result of one NDDS exchange, written through setters and read back through getters with
 * no checks or conversion.
 */
package com.dalmelio.lib.core.network.ndds;

/**
 * What one NDDS exchange brought back: the HTTP status, the body bytes and the TIG response headers.
 */
public final class NddsResponseData {
	/**
	 * Result status of the exchange; 0 until set.
	 */
	private int tnappResultCode;
	/**
	 * Kept as the array that was passed in. The getter returns that same array, so a caller's
	 * changes to it show through.
	 */
	private byte[] responseData;
	private String serviceId;
	private int tigServiceInfo;
	private String tigMessage;

	public int getTnappResultCode() {
		return tnappResultCode;
	}

	public void setTnappResultCode(int tnappResultCode) {
		this.tnappResultCode = tnappResultCode;
	}

	public byte[] getResponseData() {
		return responseData;
	}

	public void setResponseData(byte[] responseData) {
		this.responseData = responseData;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public int getTigServiceInfo() {
		return tigServiceInfo;
	}

	public void setTigServiceInfo(int tigServiceInfo) {
		this.tigServiceInfo = tigServiceInfo;
	}

	public String getTigMessage() {
		return tigMessage;
	}

	public void setTigMessage(String tigMessage) {
		this.tigMessage = tigMessage;
	}
}
