package com.valtarel.sdk.bean;

import android.os.Bundle;

/**
 * A push message read from its extras: "i" is the message id, "t" the message type.
 */
public class PushMsg {
	public String msgId;
	public String msgType;
	public String notiTitle;
	public String notiMsg;
	public String message;
	public String popupFlag;

	public PushMsg(Bundle extras) {
		if (extras == null) {
			return;
		}
		msgId = extras.getString("i");
		msgType = extras.getString("t");
		notiTitle = extras.getString("notiTitle");
		notiMsg = extras.getString("notiMsg");
		message = extras.getString("message");
		popupFlag = extras.getString("popupFlag");
	}
}
