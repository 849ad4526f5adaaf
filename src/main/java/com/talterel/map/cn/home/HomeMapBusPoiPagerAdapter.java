/*
 * Feeds AirBusStation cards to a ViewPager. Each card shows the station name, then either a page
 * number when there are several pages or a type-specific pin icon when there is one, followed by
 * up to two route names prefixed with "- ". Tapping a card opens BusListDialog for that station.
 * Items come from setData, and getCount drives both the numbering and the side padding.
 */
package com.talterel.map.cn.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.databinding.ViewHomeMapBusPoiBinding;
import com.talterel.map.cn.databinding.ViewHomeMapBusPoiSingleBinding;
import com.talterel.map.cn.home.model.AirBusList;
import com.talterel.map.cn.home.model.AirBusStation;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.ui.view.BitmapLayout;

import java.util.ArrayList;

public class HomeMapBusPoiPagerAdapter extends PagerAdapter {
	/**
	 * Overwritten on each instantiateItem call, so it refers only to the most recently built page.
	 */
	private ViewHomeMapBusPoiBinding binding;
	private ViewHomeMapBusPoiSingleBinding singleBinding;
	private Context mContext;
	private LbspMapView mapView;	
	private ArrayList<AirBusStation> mItems;
	
	/**
	 * Leaves mContext and mapView unset, so instantiateItem needs an adapter built with the other
	 * constructor.
	 */
	HomeMapBusPoiPagerAdapter(){
		mItems = new ArrayList<AirBusStation>();
	}
	
	public HomeMapBusPoiPagerAdapter(Context context, LbspMapView mapView) {
		this.mContext = context;
		this.mapView = mapView;
		mItems = new ArrayList<AirBusStation>();
	}
	
	/**
	 * Stores the caller's list itself, not a copy, and ignores null so the previous items stay.
	 * The ViewPager only sees the change after notifyDataSetChanged.
	 */
	public void setData(ArrayList<AirBusStation> items) {
		if( items != null) {
			mItems = items;
		}
	}
	
	public AirBusStation getItem(int position) {
		return mItems.get(position);
	}

	/**
	 * Clears mItems in place. After setData, that also empties the list the caller passed in.
	 */
	public void initData(){
		mItems.clear();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		final AirBusStation data = getItem(position);
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_home_map_bus_poi, container, false);
		binding = ViewHomeMapBusPoiBinding.bind(view);
		
		binding.viewHomeMapBusTitle.setText(data.getCnName());
		
		{  
			binding.viewHomeMapBusIcon.removeAllViews();
			
			// With several pages, page 0 shows "1", page 1 shows "2" and so on. A single page
			// instead gets the pin icon; types other than 222, 210 and 233 leave mBitmapLayout
			// null.
			if(getCount() > 1) {
				binding.viewHomeMapBusTitleNum.setText(String.valueOf((position+1)));
				binding.viewHomeMapBusTitleNum.setVisibility(View.VISIBLE);
			}else {
				binding.viewHomeMapBusTitleNum.setVisibility(View.GONE);
				
				BitmapLayout mBitmapLayout = null;
				switch (data.getType()) {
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
				binding.viewHomeMapBusIcon.addView(mBitmapLayout);
			}
		}
		// With a null route list, both content lines keep their inflated text.
		ArrayList<AirBusList> airBusList = data.getAirBusList();
		if(airBusList != null)
		{
			// Only the first two routes are shown. With three routes, the third is not displayed;
			// with one route, the second line is cleared; an empty route name gives a blank line
			// rather than a lone "- ".
			if(airBusList.size() >= 1)
			{
				if(TextUtils.isEmpty(airBusList.get(0).getCnABName()))
					binding.viewHomeMapBusContent1.setText("");
				else {
					String content1 = "- "+airBusList.get(0).getCnABName();
					binding.viewHomeMapBusContent1.setText(content1);
				}
			}else {
				binding.viewHomeMapBusContent1.setText("");
			}
			
			if(airBusList.size() >= 2)
			{
				if(TextUtils.isEmpty(airBusList.get(1).getCnABName()))
					binding.viewHomeMapBusContent2.setText("");
				else {
					String content2 = "- "+airBusList.get(1).getCnABName();
					binding.viewHomeMapBusContent2.setText(content2);
				}
			}else {
				binding.viewHomeMapBusContent2.setText("");
			}
		}
		
		binding.viewHomeMapBusParent.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				BusListDialog dialog = new BusListDialog(mContext, data);
				dialog.show();
			}
		});
		
		// Resets padding to zero, then adds horizontal margin only when there is exactly one card.
		int padding = mContext.getResources().getDimensionPixelSize(R.dimen.activity_base_margin);
		view.setPadding(0, 0, 0, 0);
		if(position == 0 && getCount() == 1) {
			view.setPadding(padding, 0, padding, 0);
		}
		
		container.addView(view);
		
		return view;
	}

	@Override
	public int getCount() {
		// Returns 0 if mItems is null; getCount also decides whether cards are numbered and
		// padded.
		return (mItems==null)?0:mItems.size();
	}
    
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so identity comparison is
		// enough here.
		return view == object;
	}



}
