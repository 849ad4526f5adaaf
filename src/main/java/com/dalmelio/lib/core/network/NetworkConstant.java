package com.dalmelio.lib.core.network;

/**
 * 네트워크 엔진 관련 상태를 정의한다.
 */
public final class NetworkConstant {

	/** 서버 접속 null 체크 */
    public final static int COMPLETE_NONE = 0;
	
    /** 일반 응답 */
	public final static int COMPLETE_NORMAL = 1;
	
	/** 상세보기 응답 */
	public final static int COMPLETE_DETAIL_POS = 2;
	
	/** NDDS OS_TYPE */
    public static final String NDDS_OS_TYPE = "AND";
	
    /** 무약정 */
    public static final int TIG_SERVICE_TYPE_NOMEMBER = 0;
    
    /** 정액형 */
    public static final int TIG_SERVICE_TYPE_FLATRATE = 1;
    
    /** 종량형 */
    public static final int TIG_SERVICE_TYPE_METERRATE = 2;
    
    /** 프리존 */
    public static final int TIG_SERVICE_TYPE_FREEZONE = 3;
    
    /** 명시되지 않는 값 */
    public static final int TIG_SERVICE_TYPE_NONE = -1;
    
	/**
	 * NDDS 버전
	 */
	public static final class NddsVersion {
		/** 패밀리 1.0 */
		public static final int FAMILY_10 = 101;	
		
		/** 퍼블릭 3.0 */
		public static final int PUBLIC_30 = 30;		
		
		/** 티맵 4.1버전 */
		public static final int TMAP_41 = 1;		
		
		/** 티맵 4.2버전 */
		public static final int TMAP_42 = 2;		
		
		/** 티맵 4.3버전 */
		public static final int TMAP_43 = 3;		
		
		/** 티맵 4.4버전 */
		public static final int TMAP_44 = 4;
	}

	/**
	 * NDDS 채널 타입
	 */	
	public static final class NddsChannelType {
		/**
		 * Values line up with positions in NDDS_CHANNEL_NAME: 1 holds "/tmap-channel" and 2 holds
		 * "/fapp-channel". Renumbering a type here means reordering that array too.
		 */
		public static final int TMAP = 1;		
		public static final int FAMILY_APP = 2;		
	}
	
	/**
	 * NDDS 패밀리 타입
	 */	
	public static final class NddsFamilyType {
		/**
		 * NONE is 0 here, while TIG_SERVICE_TYPE_NONE is -1, so the two "none" markers are not
		 * interchangeable.
		 */
		public static final int NONE = 0;		
		/**
		 * QFRIENDS and WALKER both go with the "/fapp-channel" entry, per the comment on
		 * NDDS_CHANNEL_NAME.
		 */
		public static final int QFRIENDS = 1;		
		public static final int WALKER = 2;		
	}

	/** NDDS 채널 정보 */
	public static final String[] NDDS_CHANNEL_NAME = {
			"",
			"/tmap-channel",					/** 티맵 채널 */
			"/fapp-channel",					/** Qfriends, 워커 채널 */
	};
	
	/** 서버 용도 구분 */
	public static final class ServerPurpose {
		/** 개발 */
		public static final int DEVELOPMENT = 1;		
		
		/** 프리릴리즈 */
		public static final int PRERELEASE = 2;		
		
		/** 운영 */
		public static final int RELEASE = 3;		
	}
	
	/** 서버 타입 */
	public enum ServerType { 
		/** NDDS 서버 타입 */
		NDDS,
		
		/** LBSP 서버 타입 */
		LBSP,
		
		/** TOP 서버 타입 */
		TOP,
	};	
}
