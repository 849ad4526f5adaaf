package com.dalmelio.lib.core.map;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;

import com.dalmelio.lib.core.point.LbspCoordPoint;

import java.util.ArrayList;
import java.util.List;

public class LbspMapOverlayPolylineItem extends LbspMapOverlayItem {
	
	/**
	 * Shared by all polyline items. Each new color gets the next index and is registered with the
	 * engine once: RED first gets 0, BLUE gets 1, and RED again reuses 0.
	 */
	private static final SparseIntArray POLYLINE_COLOR_INDEX_MAP = new SparseIntArray();
	
	private int				polylineColor;
	private int				polylineColorIndex;
	private float			polylineWidth;
	private List<LbspCoordPoint>	polylineList;
	
	/**
	 * @brief Polyline Item 생성자
	 * @param polylineList : Polyline에 사용할 좌표점 리스트
	 */
	public LbspMapOverlayPolylineItem(List<LbspCoordPoint> polylineList)	{
		setPolylineColor(Color.RED);
		this.polylineWidth	= 15f;
		setPolylineList(polylineList);
	}
	
	/**
	 * @brief Polyline Item 생성자
	 * @param polylineList : Polyline에 사용할 좌표점 리스트
	 * @param polylineColor : Polyline 색 지정
	 * @param polylineWidth : Polyline 선 굵기 지정
	 */
	public LbspMapOverlayPolylineItem(List<LbspCoordPoint> polylineList, int polylineColor, float polylineWidth)	{
		setPolylineList(polylineList);
		setPolylineColor(polylineColor);
		setPolylineWidth(polylineWidth);
	}
	
	/**
	 * @brief 좌표점 설정
	 * @param polylineList : Polyline에 사용할 좌표점 리스트
	 */
	public final void setPolylineList(List<LbspCoordPoint> polylineList)	{
		// A null or empty list is ignored and the old points are kept. Invalid points are dropped,
		// so a list with only invalid points gives an empty list.
		if (polylineList != null && polylineList.size() > 0) {
			// Points are copied into a new list, so later changes to the caller's list have no
			// effect.
			List<LbspCoordPoint> tempList = new ArrayList<LbspCoordPoint>();
			
			for (LbspCoordPoint coord : polylineList)	{
				if (coord != null && coord.isValidCoord())	{
					tempList.add(coord);
				}
			}
			
			if (this.polylineList != null)	{	// 좌표점이 설정되어 있던 경우
				this.polylineList.clear();
				this.polylineList = null;
			}
			
			this.polylineList = tempList;
		}
	}
	
	/**
	 * @brief Polyline 색상
	 * @param polylineColor
	 */
	public final void setPolylineColor(int polylineColor)	{
		this.polylineColor = polylineColor;
		
		int nData = POLYLINE_COLOR_INDEX_MAP.get(polylineColor, -1);
		
		if (nData == -1)	{	// 등록 안된 color라면
			nData = POLYLINE_COLOR_INDEX_MAP.size();
			POLYLINE_COLOR_INDEX_MAP.put(polylineColor, nData);
			
			MapNativeImpl.SetUserDefineColor(nData, polylineColor);
		}
		
		polylineColorIndex = nData;
	}
	
	/**
	 * @brief Polyline 선 굵기
	 * @param polylineWidth
	 */
	public final void setPolylineWidth(float polylineWidth) {
		this.polylineWidth = polylineWidth;
	}
	
	/* Override methods */
	
	/**
	 * @brief 아이템 visibility 설정
	 * @param visible : item visibility
	 * @override
	 */
	@Override
	public final void setVisibility(boolean visible)	{
		super.setVisibility(visible);
		// Polylines use SetUserItemDraw, while image items use SetOverlayItemVisibility.
		MapNativeImpl.SetUserItemDraw(getGroupId(), getItemId(), visible);
	}
	
	@Override
	void onItemRemoved() {
		super.onItemRemoved();
		if (polylineList != null)	{	// 좌표점이 설정되어 있던 경우
			polylineList.clear();
			polylineList = null;
		}
	}
	
	@Override
	protected boolean loadData(Context context)	{
		return true;
	}
	
	boolean commitPolylineData(int userLayerId)	{
		boolean bRet = false;
		// Points are sent only once. On success the list is released, so a later commit returns
		// false until new points are set.
		if (polylineList != null && polylineList.size() > 0) {
			int nSize = polylineList.size();
			LbspCoordPoint[] polylineData = new LbspCoordPoint[nSize];
			polylineData = polylineList.toArray(polylineData);
			bRet = MapNativeImpl.AddUserItemLine(userLayerId, getItemId(), isVisible(), polylineData, nSize, polylineWidth, polylineColorIndex);
			if (bRet)	{
				polylineList.clear();
				polylineList = null;
			}
		}
		
		return bRet;
	}
}
