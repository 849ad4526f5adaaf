/*
 * Shows the route table for one AirBusStation. Header texts come from the station, a pin icon is
 * chosen by the station type, and then one row per AirBusList entry is appended to
 * dialog_bus_list_parent. Each row's button dismisses the dialog and opens BusInfoDetailActivity,
 * passing the route and the whole station as extras. The busItemTop field makes only the first row
 * hide its top line, so lines appear between rows but not above the first.
 */
package com.talterel.map.cn.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.home.model.AirBusList;
import com.talterel.map.cn.home.model.AirBusStation;
import com.talterel.map.cn.search.activity.BusInfoDetailActivity;
import com.dalmelio.lib.ui.view.BitmapLayout;

public class BusListDialog extends Dialog {
	private Context mContext;
	AirBusStation mAirBusStation;
	
	public BusListDialog(Context context, AirBusStation airBusStation) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		mContext = context;
		mAirBusStation = airBusStation;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

	    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
	    params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    params.dimAmount = 0.8f;
	    getWindow().setAttributes(params);

	    super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_dialog_bus_list);
		
		findViewById(R.id.dialog_bus_close_btn).setOnClickListener(onClickListener);
		// Clips the parent's children to its outline, so content follows the shape of the
		// background.
		findViewById(R.id.dialog_bus_parent).setClipToOutline(true);


		TextView tViewStationTitle = (TextView) findViewById(R.id.dialog_bus_station_title);
		tViewStationTitle.setText(mContext.getString(R.string.txt_airportbus_routetable));
		
		TextView tViewStationName = (TextView) findViewById(R.id.dialog_bus_station_name);
		tViewStationName.setText(mAirBusStation.getCategory());
		
		TextView tViewCnName = (TextView) findViewById(R.id.dialog_bus_station_content_1);
		tViewCnName.setText(mAirBusStation.getCnName());
		
		TextView tViewKrName = (TextView) findViewById(R.id.dialog_bus_station_content_2);
		tViewKrName.setText(mAirBusStation.getKrName());
		
		
		LinearLayout mViewPoiContainer = (LinearLayout) findViewById(R.id.dialog_bus_station_poi_img);
		// Clears the container first, so only one icon is ever shown.
		mViewPoiContainer.removeAllViews();
		
		// Only types 222, 210 and 233 map to a pin layout: left, right and plain respectively. Any
		// other type leaves mBitmapLayout null.
		BitmapLayout mBitmapLayout = null;
		switch (mAirBusStation.getType()) {
		case 222:
			mBitmapLayout = (BitmapLayout)LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.view_pick_bus_left_poi, null);
			break;
		case 210:
			mBitmapLayout = (BitmapLayout)LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.view_pick_bus_right_poi, null);
			break;
		case 233:
			mBitmapLayout = (BitmapLayout)LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.view_pick_bus_poi, null);
			break;
		}
		mViewPoiContainer.addView(mBitmapLayout);
		
		 
		// With a null route list, the dialog shows only the header and icon.
		if(mAirBusStation.getAirBusList() == null) {
			return;
		}
		for ( AirBusList data :  mAirBusStation.getAirBusList() ) {   
			// Copies the station type into each route object before its row is built. The
			// AirBusList later handed to BusInfoDetailActivity therefore carries the type.
			data.setType(mAirBusStation.getType());
			busItemView(data);
		}

	}
	
	/**
	 * false until the first row is built. That row hides its top line and sets the flag, so every
	 * later row shows its line.
	 */
	private boolean busItemTop = false;
	
	/**
	 * Inflates one route row, splits its name into two text views, wires the detail button and
	 * appends the row to the list container. It must run after setContentView, because it looks up
	 * the container on the dialog.
	 */
	void busItemView( final AirBusList data) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_dialog_bus, null);

		View topView = view.findViewById(R.id.dialog_bus_item_top_line);
		TextView cnABName1 = (TextView) view.findViewById(R.id.dialog_bus_item_text1);
		TextView cnABName2 = (TextView) view.findViewById(R.id.dialog_bus_item_text2);
		TextView button = (TextView) view.findViewById(R.id.dialog_bus_item_btn);

		String text = data.getCnABName();

		// Splits at the first "(": "A(B)" gives "A" and "(B)". A name without "(" goes whole
		// into the first part and leaves the second empty.
		int parenIndex = text.indexOf("(");
		// Only the first "(" counts, so "A(B)(C)" gives "A" and "(B)(C)". With no "(", the index
		// becomes the length and substring(length, length) yields the empty second part.
		if (parenIndex < 0) {
			parenIndex = text.length();
		}
		String text1 = text.substring(0, parenIndex);
		String text2 = text.substring(parenIndex, text.length());
		cnABName1.setText(text1);
		cnABName2.setText(text2);

		if(!busItemTop) {
			topView.setVisibility(View.GONE);
			busItemTop = true;
		}else {
			topView.setVisibility(View.VISIBLE);
		}
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the activity starts. For putExtra to accept data
				// and mAirBusStation, AirBusList and AirBusStation must be Parcelable or
				// Serializable.
				dismiss();
				Intent intent = new Intent(mContext, BusInfoDetailActivity.class);
				intent.putExtra("EXTRA_BUS_STATION_DATA", data);
				intent.putExtra("EXTRA_BUS_STATION_MAIN_DATA", mAirBusStation);
				mContext.startActivity(intent);
			}
		});
		
		// The container is looked up again for each row, and rows are appended in list order.
		LinearLayout listLayout = (LinearLayout) findViewById(R.id.dialog_bus_list_parent);
		listLayout.addView(view);
	}
	
	
	View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.dialog_bus_close_btn:{
					dismiss();
					break;
				}
			}
		}
	};
}
