/*
 * Builds the push popup in code, without a layout file, from the extras of the Intent that started
 * it. A PushMsg parsed from those extras supplies the title and text. The Open button broadcasts
 * the same extras unchanged to ClickPushReceiver before closing.
 */
package com.valtarel.sdk.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtarel.sdk.bean.PushMsg;
import com.valtarel.sdk.common.util.StringUtil;

/**
 * The push popup: title and message with Close and Open. Open reports the click through
 * ClickPushReceiver, which hands the push on to the app's notification receiver.
 */
public class PushPopupActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no extras, PushMsg leaves every field null, so both text views show nothing.
		final Bundle extras = getIntent().getExtras();
		PushMsg msg = new PushMsg(extras);

		// Converts 16 dp to pixels; at density 2.0 this is 32 px.
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(pad, pad, pad, pad);

		TextView title = new TextView(this);
		title.setTextSize(18);
		title.setText(msg.notiTitle);
		layout.addView(title);

		TextView body = new TextView(this);
		body.setPadding(0, pad, 0, pad);
		// The full message wins; notiMsg is shown only when message is null or empty.
		body.setText(StringUtil.isEmpty(msg.message) ? msg.notiMsg : msg.message);
		layout.addView(body);

		LinearLayout buttons = new LinearLayout(this);
		Button close = new Button(this);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		buttons.addView(close);

		Button open = new Button(this);
		open.setText("Open");
		open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Intent is explicit, so only this app's ClickPushReceiver receives the click.
				sendBroadcast(new Intent(PushPopupActivity.this, ClickPushReceiver.class).putExtras(extras));
				finish();
			}
		});
		buttons.addView(open);
		layout.addView(buttons);

		setContentView(layout);
	}
}
