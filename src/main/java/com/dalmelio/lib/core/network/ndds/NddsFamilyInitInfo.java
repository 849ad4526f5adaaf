package com.dalmelio.lib.core.network.ndds;

/**
 * Initialisation values of the family app channel.
 */
public final class NddsFamilyInitInfo extends NddsInitInfo {
	public int familyApp;
	public String seedKeyVer;
	public String mdn;
	public String svcRequester;
}
