package com.dalmelio.lib.core.map;

import android.graphics.Color;

import com.dalmelio.lib.core.point.LbspCoordPoint;

/**
 * Base for items drawn from an engine image. The slots in IMAGE_INDEX_MAP are shared by every
 * subclass instance in the process. imageIdx is -1 until a slot is taken.
 */
public abstract class LbspMapOverlayImageItem extends LbspMapOverlayItem {
	
	// ITEM_POSITION : 이미지 기준점 설정 (HOTSPOT)
	public static final int	ITEM_POSITION_LEFT					= 0x01;
	/**
	 * Horizontal choices use the low two bits and vertical ones use bits 2 and 3, so one of each
	 * can be ORed together. CENTER (0x0F) is both centers combined.
	 */
	public static final int	ITEM_POSITION_RIGHT				= 0x02;
	public static final int	ITEM_POSITION_CENTER_HORIZONTAL	= 0x03;				      						
	public static final int	ITEM_POSITION_TOP					= 0x04;
	public static final int	ITEM_POSITION_BOTTOM				= 0x08;
	public static final int	ITEM_POSITION_CENTER_VERTICAL		= 0x0C;
	public static final int	ITEM_POSITION_CENTER				= 0x0F;
	/**
	 * RES_TYPE_NONE marks a free slot; getAvailableImageDataIndex looks for it to find free slots.
	 */
	protected static final int RES_TYPE_NONE				= -1;
	protected static final int RES_TYPE_DRAWABLE			= 0;
	protected static final int RES_TYPE_BITMAP				= 1;
	
	/**
	 * The pool size fits in a short, which is the type imageIdx uses.
	 */
	static final short OVERLAY_IMAGE_POOL_SIZE = 1024;
	private static final int[] IMAGE_INDEX_MAP = new int[OVERLAY_IMAGE_POOL_SIZE];
	
	private float			imagePosX;
	private float			imagePosY;
	private String			text;
	private float			textPosX;
	private float			textPosY;
	private int				colorFont;
	private int				colorShadow;
	private int				colorBox;
	private byte			textSize;
	private byte			textOutlineSize;
	protected short			imageIdx = -1;
	private boolean			isClickable = false;
	private OnClickOverlayItemListener mOnClickListener;
	private LbspCoordPoint coord;
	private int				worldX;
	private int				worldY;
	
	static {
		// 등록된 image를 관리하는 index map 초기화
		int nSize = IMAGE_INDEX_MAP.length;
		
		for (int i = 0; i < nSize; i++)	{
			IMAGE_INDEX_MAP[i] = RES_TYPE_NONE;
		}
	}
	
	public LbspMapOverlayImageItem(LbspCoordPoint coord) {
		isClickable = false;
		
		colorFont = Color.WHITE;
		colorShadow = Color.rgb(128, 128, 128);
		// Alpha is 0, so the text box is fully transparent by default.
		colorBox = Color.argb(0, 0, 0, 0);
		// No setter in this class changes textSize, so it stays 2.
		textSize = 2;
		textOutlineSize = 2;
		textPosX = 0.5f;
		textPosY = 0.5f;
		
		// A null or invalid coord leaves coord null and the world coordinates at 0.
		setCoordPoint(coord);
	}
	
	/**
	 * @brief LbspMapOverlayImageItem 생성자
	 * @param coord : 아이콘을 표시할 Point
	 * @param text : 아이콘과 함께 표시할 텍스트, 없으면 null
	 * @param iconPosition : 아이콘 위치 
	 */
	public LbspMapOverlayImageItem(LbspCoordPoint coord, String text, int iconPosition)	{
		this(coord);
		setPositionType(iconPosition);
		this.text = text;
	}
	
	/**
	 * @brief 좌표 변경
	 * @param coord
	 * @return 유효한 좌표로 변경되었으면 true
	 */
	public final boolean setCoordPoint(LbspCoordPoint coord)	{
		// An invalid coord leaves the previous position unchanged and returns false.
		if (coord != null && coord.isValidCoord()) {
			this.worldX = coord.getWorldCoordX();
			this.worldY = coord.getWorldCoordY();
			this.coord = coord;
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * @brief 이미지 위치 변경 제어, ITEM_POSITION 값으로 호출
	 * @param iconPositionType
	 */
	public final void setPositionType(int iconPositionType)	{
		// Example: LEFT|TOP (0x05) gives x=0x01 and y=0x04, so imagePosX is 1.0 and imagePosY is
		// 1.0. A value of 0 on either axis falls through to 0.5.
		int x = (iconPositionType & 0x03);
		int y = (iconPositionType & 0x0C);
		
		if (x == ITEM_POSITION_LEFT)		imagePosX = 1.0f;		// 이미지의 오른쪽 중앙
		else if (x == ITEM_POSITION_RIGHT)	imagePosX = 0.0f;		// 이미지의 왼쪽 중앙
		else imagePosX = 0.5f;												// 이미지의 중앙 가로축
		
		if (y == ITEM_POSITION_TOP)			imagePosY = 1.0f;		// 이미지의 하단 중앙
		else if (y == ITEM_POSITION_BOTTOM)	imagePosY = 0.0f;		// 이미지의 상단 중앙
		else imagePosY = 0.5f;												// 이미지의 세로축 중앙
	}
	
	/**
	 * @brief 이미지 원점 위치 설정
	 * @param posX : 이미지의 가로 길이를 좌하단 기준점으로 0 ~ 1 값 지정됨, 즉 1일 경우(오른쪽 끝) 아이템 이미지의 좌하단(0, 0)위치가 좌표점과 일치(0.5일 경우는 지도엔진의 콜백 함수에서 표시되는 아이템 이미지의 중앙과 좌표점이 일치)
	 * @param posY : 이미지의 세로 길이를 좌하단 기준점으로 0 ~ 1 갑 지정됨, 즉 0일 경우(하단까지) 아이템 이미지의 좌하단(0, 0)위치가 좌표점과 일치(0.5일 경우는 지도엔진의 콜백 함수에서 표시되는 아이템 이미지의 중앙과 좌표점이 일치)
	 */
	public final void setPosition(float posX, float posY)	{
		this.imagePosX = posX;
		this.imagePosY = posY;
	}
	
	/**
	 * @brief 아이템 visibility 설정
	 * @param visible : item visibility
	 * @override
	 */
	@Override
	public final void setVisibility(boolean visible)	{
		// Visibility is sent to the engine at once, keyed by group and item id. groupId is 0 until
		// setGroupId is called.
		super.setVisibility(visible);
		
		// 엔진에 visibility 반영
		MapNativeImpl.SetOverlayItemVisibility(getGroupId(), getItemId(), visible);
	}
	
	/**
	 * @brief 아이템 클릭 여부 설정
	 * @param isClickable
	 */
	public final void setClickable(boolean isClickable) {
		this.isClickable = isClickable;
	}
	
	/**
	 * @brief 아이템 클릭 가능 여부 가져오기
	 * @return 
	 */
	public final boolean isClickable()	{
		return this.isClickable;
	}
	
	/**
	 * @brief 표시할 텍스트 설정
	 * @param text 표시할 텍스트
	 */
	public final void setText(String text)	{
		this.text = text;
	}
	
	/**
	 * @brief 텍스트 위치 설정(1.0에서 0.0)
	 * @param textPosX : text의 위치 정보(1.0fy - 텍스트의 오른쪽 끝, 0.5f - 텍스트의 가로축 중앙, 0f - 텍스트의 왼쪽 끝)
	 * @param textPosY : text의 위치 정보(1.0fy - 텍스트의 하단 끝, 0.5f - 텍스트의 세로축 중앙, 0f - 텍스트의 상단 끝)
	 */
	public final void setTextPosition(float textPosX, float textPosY)	{
		this.textPosX = textPosX;
		this.textPosY = textPosY;
	}
	
	/**
	 * @brief 텍스트 색상 설정
	 * @param colorFont : Canvas.drawText에 사용할 color 정보 int 값 
	 */
	public final void setTextColor(int colorFont)	{
		this.colorFont = colorFont;
	}
	
	/**
	 * @brief 텍스트의 외곽 색 설정
	 * @param colorShadow : Canvas.drawText에 사용할 color 정보 int 값, 텍스트 외곽 색 설정(outline 색)
	 */
	public final void setTextColorShadow(int colorShadow)	{
		this.colorShadow = colorShadow;
	}
	
	/**
	 * @brief 텍스트 박스 색 설정하기
	 * @param colorBox : Canvas.drawText에 사용할 color 정보 int 값, 텍스트 박스 색
	 */
	public final void setTextBoxColor(int colorBox)	{
		this.colorBox = colorBox;
	}
	
	/**
	 * @brief 텍스트의 외곽 두께 설정
	 * @param textOutlineSize
	 */
	public final void setTextOutlineSize(int textOutlineSize)	{
		// The cast keeps only the low 8 bits, so values above 127 wrap; 200 becomes -56.
		this.textOutlineSize = (byte) textOutlineSize;
	}
	
	/**
	 * @brief 클릭 리스너 설정
	 * @param listener
	 */
	public final void setOnClickOverlayItemListener(OnClickOverlayItemListener listener) {
		mOnClickListener = listener;
	}
	
	/**
	 * @brief 아이템의 좌표점 가져오기
	 * @return
	 */
	public final LbspCoordPoint getCoordPoint()	{
		// Returns null when no valid coordinate has been set.
		return coord != null && coord.isValidCoord() ? coord : null;
	}
	
	boolean performClickEvent(int screenX, int screenY)	{
		// Without a listener the click is reported as not handled.
		if (mOnClickListener != null)
			return mOnClickListener.onClickOverlayItem(this, screenX, screenY);
		else
			return false;
	}
	
	/* Common Methods */
	protected static int getAvailableImageDataIndex()	{
		// Returns the first free slot, or -1 when all 1024 slots are in use.
		int i = 0;
		for ( ; i < OVERLAY_IMAGE_POOL_SIZE; i++)	{
			if (IMAGE_INDEX_MAP[i] == RES_TYPE_NONE) {
				return i;
			}
		}
		
		if (i >= OVERLAY_IMAGE_POOL_SIZE - 1)	return -1;	// 가용한 index가 존재하지 않음
		
		return i;
	}
	
	protected static void setImageDataIndexType(int index, int type)	{
		// Out-of-range indexes, including -1, are ignored.
		if (index >= 0 && index <= OVERLAY_IMAGE_POOL_SIZE - 1) {
			IMAGE_INDEX_MAP[index] = type;
		}
	}
	
	/**
	 * Marks every slot free without unregistering anything in the engine.
	 */
	static void clearImageIndexMap()	{
		int nSize = IMAGE_INDEX_MAP.length;
		
		for (int i = 0; i < nSize; i++)	{
			IMAGE_INDEX_MAP[i] = RES_TYPE_NONE;
		}
	}
	
	/* Interface */
	public interface OnClickOverlayItemListener	{
		public boolean onClickOverlayItem(LbspMapOverlayImageItem imageItem, int screenX, int screenY);
	}
}
