/*
 * Shows a full-screen translucent dialog over a dimmed background. When its close button is
 * tapped, it stores true under KEY_BUS_CLICK in PreferenceManager and then dismisses.
 */
package com.talterel.map.cn.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.manager.PreferenceManager;

public class BusDialog extends Dialog {
	private Context mContext;
	
	
	public BusDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		mContext = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

	    // A fresh LayoutParams replaces the window's attributes wholesale, setting only the dim
	    // flag with 80% dimming. This happens before super.onCreate.
	    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
	    params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    params.dimAmount = 0.8f;
	    getWindow().setAttributes(params);

	    super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_dialog_bus);
		
		findViewById(R.id.dialog_bus_close_btn).setOnClickListener(onClickListener);
	}
	
	
	View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.dialog_bus_close_btn:{
					// The flag is saved before dismiss, so the close is recorded even though the
					// dialog then goes away.
					PreferenceManager.getInstance(getContext()).save("KEY_BUS_CLICK", true);
					dismiss();
					break;
				}
			}
		}
	};
}
