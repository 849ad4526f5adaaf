package com.dalmelio.lib.core.network.ndds;

/**
 * Values fixed at NDDS initialisation that every request header repeats.
 */
public abstract class NddsInitInfo {
	public int nddsVersion;
	public int nddsServerType;
	public String appVersion;
	public String buildNo;
	public String osType;
	public String osVersion;
	public String resolution;
	public String modelNo;
	public byte loginType;
}
