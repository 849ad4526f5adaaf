package com.valtarel.sdk.api;

/**
 * An API failure with the result code the callback receives.
 */
public class APIException extends Exception {

	private final String mCode;
	private final String mMsg;

	public APIException(String code, String msg) {
		super(msg);
		mCode = code;
		mMsg = msg;
	}

	public String getCode() {
		return mCode;
	}

	public String getMsg() {
		return mMsg;
	}
}
