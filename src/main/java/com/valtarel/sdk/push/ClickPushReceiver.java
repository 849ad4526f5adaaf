/*
 * Handles a notification-click broadcast by recording the message's id under "push_msg_id". It
 * then rebroadcasts the same extras, limited to this app's package, to the action named by the
 * "noti_receiver" property.
 */
package com.valtarel.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valtarel.sdk.bean.PushMsg;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.ProPertiesFileUtil;

public class ClickPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		CLog.e("ClickPushReceiver!!!");

		PushMsg msg = new PushMsg(intent.getExtras());
		DataKeyUtil.setDBKey(context, "push_msg_id", msg.msgId);
		
		String notiReceiver = ProPertiesFileUtil.getString(context, "noti_receiver");
		context.sendBroadcast(new Intent(notiReceiver).setPackage(context.getPackageName()).putExtras(intent.getExtras()));
	}
}
