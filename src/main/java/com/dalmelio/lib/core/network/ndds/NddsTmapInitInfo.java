/*
 * Adds the TMAP channel's screen size, phone, device and carrier values to the shared NDDS
 * initialisation fields.
 */
package com.dalmelio.lib.core.network.ndds;

/**
 * Initialisation values of the TMAP channel.
 */
public final class NddsTmapInitInfo extends NddsInitInfo {
	public int tnAppServerType;
	public int width;
	public int height;
	public String phoneNumber;
	public String usingInfo;
	public String macAddress;
	public String deviceId;
	public String carrier;
}
