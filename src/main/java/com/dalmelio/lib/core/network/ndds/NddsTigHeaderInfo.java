package com.dalmelio.lib.core.network.ndds;

/**
 * Values of the TIG gateway headers: the phone, its screen, the server type, the service id and the QoS text.
 */
public final class NddsTigHeaderInfo {
	public String phoneMin;
	public int phoneWidth;
	public int phoneHeight;
	public int serverType;
	public String serviceId;
	public String soqInfo;
}
