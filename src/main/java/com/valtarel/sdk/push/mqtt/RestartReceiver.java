package com.valtarel.sdk.push.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.valtarel.sdk.APMS;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.FileUtil;

/**
 * (Re)starts the MQTT service: after boot or an app update, on a network change, when device
 * certification turns the private server on (no action), and on "MQTT.FORCE_START".
 */
public class RestartReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		CLog.i("RestartReceiver:" + action);
		try {
			new FileUtil().getConnectLogUtil(context, 5, action);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// certifies the device on the first start, which gives the MQTT client its id
		APMS.getInstance(context);

		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			MQTTService.actionNetworkChangeRestart(context);
		} else if ("MQTT.FORCE_START".equals(action)) {
			Intent i = new Intent(context, MQTTService.class);
			i.setAction("MQTT.FORCE_START");
			context.startService(i);
		} else {
			MQTTService.actionStart(context);
		}
	}
}
