/*
 * Request header that adds screen size, svcType and a using string to the shared header fields.
 */
package com.dalmelio.lib.core.network.ndds.dto;

public final class NddsRequestTmapHeader extends NddsRequestCommonHeader {
	public int screenHeight;
	public int screenWidth;
	public short svcType;					

	/**
	 * Static constants are initialized first, so this default is "MAIN" even though USING_IN_MAIN
	 * is declared below.
	 */
	public String using = USING_IN_MAIN;
	public static final transient String USING_IN_EXT_DEVICE = "EXT_DEVICE";
	public static final transient String USING_IN_WIDGET =     "WIDGET";
	public static final transient String USING_IN_MAIN =       "MAIN";
}
