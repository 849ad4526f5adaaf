/*
 * Lets a NetworkTask report completion and ids taken from responses, such as the LBSP session id,
 * to its owner.
 */
package com.dalmelio.lib.core.network;

interface NetworkTaskListener {

	public void onTaskFinished(NetworkTask task);
	
	public void onInfo(int type, String message);
	
	public void onTigServiceId(int requestId, String serviceId);
	
	public void onLbspSessionId(int requestId, String sessionId);
	
	public void onNddsSessionId(int requestId, String sessionId, boolean routeInfo);
}
