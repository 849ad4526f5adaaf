/*
 * Carries the map initialization settings as package-private fields, including the list of
 * resource files. nResCount is kept separately from the pResInfo array, so the two must be set to
 * agree.
 */
package com.dalmelio.lib.core.map;

final class MapInitCommand {
	String szWritableRootPath;
	int nViewCount;
	int nWidth;
	int nHeight;
	float fScreenDensity;
	String szMapVer;
	String szResVer;
	String szResBasePath;
	String szReadonlyRootPath;
	boolean bUseTpeg;
	String szSvcURL;
	MapResourceFileInfo[] pResInfo;
	int nResCount;
	int nLastPosX;
	int nLastPosY;
	String szSiteName;
	short nPort;
	boolean bUseNetworkMap;
	String szResUri;
	Object pfProgress;
	
	static final class MapResourceFileInfo
	{
		String szFilePath;
		String szFileName;
		int nFileSize;
	}
}
