package com.dalmelio.lib.core.map;

import android.content.Context;
import android.util.SparseIntArray;

import com.dalmelio.lib.common.util.FileUtil;
import com.dalmelio.lib.core.point.LbspCoordPoint;

/**
 * This class does not override onItemRemoved, so a shared image stays registered after its items
 * are removed.
 */
public class LbspMapOverlayDrawableItem extends LbspMapOverlayImageItem {
	
	private int			drawableResId;
	/**
	 * Shared by all drawable items. It maps a resource id to its registered slot, so items using
	 * the same resource read the file once and share one engine image.
	 */
	private static final SparseIntArray DRAWABLE_INDEX_MAP = new SparseIntArray();
	
	public LbspMapOverlayDrawableItem(int resId, LbspCoordPoint coord)	{
		super(coord);
		
		this.drawableResId = resId;
	}
	
	/**
	 * @brief 아이템 생성자
	 * @param resId : 표시할 아이콘 resource ID
	 * @param coord : 아이콘을 표시할 Point
	 * @param text : 아이콘과 함께 표시할 텍스트, 없으면 null
	 * @param iconPosition : 아이콘 위치 
	 */
	public LbspMapOverlayDrawableItem(int resId, LbspCoordPoint coord, String text, int iconPosition)	{
		super(coord, text, iconPosition);
		
		this.drawableResId = resId;
	}
	
	/**
	 * @brief Drawable Id 설정
	 */
	public final void setDrawableResId(int resId) {
		// imageIdx is left as is. The new id is looked up on the next loadData.
		drawableResId = resId;
	}
	
	static void clearDrawableIndexMap()	{
		if (DRAWABLE_INDEX_MAP.size() > 0)
			DRAWABLE_INDEX_MAP.clear();
	}
	
	/* Override methods */
	@Override
	protected boolean loadData(Context context) {
		int nData = DRAWABLE_INDEX_MAP.get(drawableResId, -1);
		
		if (nData == -1)	{	// 등록 안된 resource이면 새로 등록
			byte[] byteData = FileUtil.readFile(context, drawableResId);
			if (byteData != null && byteData.length > 0)	{
				// This is -1 when the pool is full, which makes the check below fail.
				imageIdx = (short) getAvailableImageDataIndex();
				
				if (imageIdx >= 0 && MapNativeImpl.RegisterOverlayImageFile(imageIdx, byteData.length, byteData)) {
					setImageDataIndexType(imageIdx, RES_TYPE_DRAWABLE);
					
					DRAWABLE_INDEX_MAP.put(drawableResId, imageIdx);
					
					return true;	// 데이터 불러오기 성공
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			imageIdx = (short)nData;
			
			return true;
		}
	}
}
