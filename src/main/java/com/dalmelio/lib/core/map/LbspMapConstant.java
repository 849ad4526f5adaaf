/*
 * Holds the map module's shared codes: int render-mode constants and enums that each pair a name
 * with a fixed byte returned by getValue(), except TouchAllowType, which has no code. In several
 * enums the byte differs from the ordinal (TTFType starts at 2, OptionFloatType at 5), so code
 * needing the numeric code must call getValue() rather than ordinal(). Reordering or inserting
 * constants changes ordinals but not these bytes.
 */
package com.dalmelio.lib.core.map;

/**
 * LBS Platform SDK 지도 서비스의 Constant 클래스
 * @ingroup group_map
 */
public final class LbspMapConstant {

	/**
	 * @brief 렌더링 옵션  - render dirty일 때만
	 */
	public static final int RENDERMODE_WHEN_DIRTY = 0;
	/**
	 * @brief 렌더링 옵션  - render dirty 대기
	 */
	public static final int RENDERMODE_WAIT_TO_DIRTY = 1;
	
	/**
	 * @brief 렌더링 옵션  - 항상 렌더링
	 */
	public static final int RENDERMODE_CONTINUOUSLY = 2;
	
	/**
	 * @brief 렌더링 옵션  - 잘못된 값
	 */
	public static final int RENDERMODE_INVALID = -1;

	/**
	 * Codes run from 2 to 5; no constant in this enum uses 0 or 1.
	 */
	public static enum TTFType	{
		KOREAN_ENGLISH_NORMAL	((byte)2),	//한글, 영문 일반
		KOREAN_ENGLISH_BOLD		((byte)3),	//한글, 영문 bold
		CHINESE_NORMAL				((byte)4),	//중국어 일반
		CHINESE_BOLD					((byte)5);	//중국어 bold

		private final byte value;
		private TTFType(byte t)	{ value = t; }
		public byte getValue() { return value; }
	}

	/**
	 * Codes start at 1, so ZOOM_OUT's code is 1 while its ordinal is 0.
	 */
	public static enum ZoomType {
		ZOOM_OUT	((byte)1),
		ZOOM_IN	((byte)2),
		ZOOM_CUSTOM	((byte)3);

		private final byte value;
		private ZoomType(byte t)	{ value = t; }
		public byte getValue() { return value; }
	}

	/**
	 * AUTO3D_NOT_IC has code 3, after SPEEDLEVEL, so the codes follow declaration order here.
	 */
	public static enum AutoZoomMode {
		NONE				((byte)0),
		AUTO3D				((byte)1),
		SPEEDLEVEL			((byte)2),
		AUTO3D_NOT_IC		((byte)3);

		private final byte value;
		private AutoZoomMode(byte t)	{ value = t; }
		public byte getValue() { return value; }
	}

	/**
	 * @brief 틸트 스케일 타입
	 */
	public static enum TiltScaleType	{
		NONE ((byte)0),
		DEGREE ((byte)1),
		STEP ((byte)2);
		
		private final byte value;
		private TiltScaleType (byte t) { value = t; }	//단위 각도, 단위 스텝(1단부터 각 단위 별 기준 각도)
		public byte getValue() { return value; }
	}
	
	/**
	 * @brief 옵션 - Boolean타입
	 */
	public static enum OptionBooleanType	{
		/**
		 * The three option enums split one code range without overlap: integer options use 1 to 4,
		 * float options 5 and 6, and boolean options 7 to 9.
		 */
		AUTOZOOM_SPEED_LEVEL	((byte)7),
		AUTOZOOM_SPEED_TILT		((byte)8),
		AUTOZOOM_TILTUP_BY_GPDIST	((byte)9);
		
		private final byte value;
		private OptionBooleanType (byte t) { value = t; }
		public byte getValue() { return value; }
	}
	
	/**
	 * @brief 옵션 - int타입
	 */
	public static enum OptionIntegerType	{
		/**
		 * LOW_TILE_DIST has code 1 but ordinal 0, so getValue() and ordinal() differ by one for
		 * every constant here.
		 */
		LOW_TILE_DIST 	((byte)1),
		HIGH_TILE_DIST 	((byte)2),
		POI_MAX_DIST 	((byte)3),
		BDA_MAX_DIST	((byte)4);
		
		private final byte value;
		private OptionIntegerType (byte t) { value = t; }
		public byte getValue() { return value; }
	}
	
	/**
	 * @brief 옵션 - Float타입
	 */
	public static enum OptionFloatType	{
		MIN_TILT		((byte)5),
		MAX_TILT		((byte)6);
		
		private final byte value;
		private OptionFloatType (byte t) { value = t; }
		public byte getValue() { return value; }
	}
	
	/**
	 * @brief 설정타입
	 */
	public static enum SettingType	{
		/**
		 * Codes run from 0 to 21 with no gaps, so each code equals its ordinal; a constant
		 * inserted mid-list would need an explicit code that keeps this.
		 */
		NONE					((byte)0),
		CARICON_SIZE			((byte)1),
		POIICON_SIZE			((byte)2),
		POIFONT_SIZE			((byte)3),
		TILT_ANGLE_STEP			((byte)4),
		POI_DAY_BRIGHTNESS		((byte)5),
		POI_NIGHT_BRIGHTNESS	((byte)6),
		MODEL_DRAWVOLUME_TYPE	((byte)7),
		ROUTE_WIDTH				((byte)8),
		OIL_TYPE				((byte)9),
		TBTINFO_SIZE			((byte)10),
		OILINFO_SIZE			((byte)11),
		SDIINFO_SIZE			((byte)12),
		FLAGINFO_SIZE			((byte)13),
		CARCIRCLE_COLOR			((byte)14),
		CAR_TYPE				((byte)15),
		CARIMAGE_TYPE				((byte)16),	
		LAYER_POLYGON_BRIGHTNESS ((byte)17),
		LAYER_POLYLINE_BRIGHTNESS ((byte)18),
		BUILDING_ALPHA				((byte)19),
		MODELING_ALPHA				((byte)20),
		PICKING_COLOR				((byte)21);
					
		private final byte value;
		private SettingType (byte t) { value = t; }
		public byte getValue() { return value; }
	}
	
	/**
	 * Codes run from 0 to 18 with no gaps in declaration order.
	 */
	public static enum VisibleType	{
		NONE					((byte)0),
		CARVATAR				((byte)1),
		DESTLINE				((byte)2),
		ROUTE_START_VIA_DEST_ICON		((byte)3),
		ROUTE_TBT_ICON			((byte)4),
		ROUTE_SDI_ICON			((byte)5),
		ROUTE_OIL_ICON			((byte)6),
		TPEG					((byte)7),
		USERIMAGELAYER			((byte)8),
		RGMODEL					((byte)9),
		RGARROW					((byte)10),
		ROUTE_DIRECTION			((byte)11),
		POI						((byte)12),
		RGARROW_LEVEL_LIMIT		((byte)13),
		LAYER_TEXUTRE			((byte)14),
		BUILDING_TEXUTRE		((byte)15),	
		MODELING_TEXUTRE		((byte)16),	
		MODELING			 	((byte)17),	
		PICKING_POI			 	((byte)18);	
							
		private final byte value;
		private VisibleType (byte t) { value = t; }
		public byte getValue() { return value; }
	}
	
	/**
	 * NONE is 0 in this enum and in MoveMode, SettingType and VisibleType.
	 */
	public static enum ViewMode	{
		NONE				((byte)0),
		NORTHBOUND			((byte)1),
		HEADUP				((byte)2),
		DRIVEVIEW			((byte)3),
		TBTVIEW				((byte)4);
		
		private final byte value;
		private ViewMode (byte t) { value = t; }
		public byte getValue() { return value; }
	}
	
	public static enum MoveMode	{
		NONE				((byte)0),
		NORMAL				((byte)1),
		TRACKING			((byte)2);
	
		private final byte value;
		private MoveMode (byte t) { value = t; }
		public byte getValue() { return value; }
	}
	
	/**
	 * @brief 터치 허용 타입
	 */
	public static enum TouchAllowType	{
		/**
		 * No byte code is attached, so only name() and ordinal() identify these values.
		 */
		NONE				,
		TILT_ONLY			,
		ALL_BUT_TILT		,
		ALL 				;
	
	}
}
