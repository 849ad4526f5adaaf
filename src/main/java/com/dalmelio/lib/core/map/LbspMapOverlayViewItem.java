package com.dalmelio.lib.core.map;

import android.content.Context;

import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;
import com.dalmelio.lib.ui.view.util.BitmapLayoutConverter;

/**
 * @brief Custom View Item
 */
public class LbspMapOverlayViewItem extends LbspMapOverlayBitmapItem {
	
	/**
	 * @brief layout id 입력
	 * @param context
	 * @param layoutResId : Bitmap으로 변환을 원하는 View의 layout resource id
	 * @param coord : 좌표
	 */
	public LbspMapOverlayViewItem(Context context, int layoutResId, LbspCoordPoint coord)	{
		// A null bitmap is passed first and the layout is converted afterwards. setBitmap marks a
		// reload, so the next loadData registers the converted image.
		super(null, coord);
		
		setView(context, layoutResId);
	}
	
	/**
	 * @brief layout id 입력
	 * @param context
	 * @param layoutResId : Bitmap으로 변환을 원하는 View의 layout resource id
	 * @param coord : 좌표
	 * @param text : 텍스트
	 * @param positionType : position 위치
	 */
	public LbspMapOverlayViewItem(Context context, int layoutResId, LbspCoordPoint coord, String text, int positionType)	{
		super(null, coord, text, positionType);
		
		setView(context, layoutResId);
	}
	
	/**
	 * @brief Custom View를 입력함
	 * @param lbsLayout : Bitmap으로 변환을 원하는 커스텀 view
	 * @param coord : 좌표
	 */
	public LbspMapOverlayViewItem(BitmapLayout lbsLayout, LbspCoordPoint coord)	{
		super(null, coord);
		
		setView(lbsLayout);
	}
	
	/**
	 * @brief Custom View를 입력함
	 * @param lbsLayout : Bitmap으로 변환을 원하는 커스텀 view
	 * @param coord : 좌표
	 * @param text : 텍스트
	 * @param positionType : position 위치
	 */
	public LbspMapOverlayViewItem(BitmapLayout lbsLayout, LbspCoordPoint coord, String text, int positionType)	{
		super(null, coord, text, positionType);
		
		setView(lbsLayout);
	}
	
	/**
	 * Each call builds a new bitmap, which loadData recycles after its load attempt.
	 */
	public final void setView	(BitmapLayout lbsLayout)	{
		setBitmap(BitmapLayoutConverter.getBitmapFromLayout(lbsLayout));
	}
	
	public final void setView	(Context context, int layoutResId)	{
		setBitmap(BitmapLayoutConverter.getBitmapFromLayout(context, layoutResId));
	}
}
