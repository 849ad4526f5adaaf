package com.dalmelio.lib.core.network;

interface NetworkTaskListener {

	/**
	 * Called when delivery or cancellation completes, even with callbacks disabled.
	 */
	public void onTaskFinished(NetworkTask task);
	
	public void onInfo(int type, String message);
	
	public void onWarning(int type, String message);
	
	public void onError(int type, String message);
	
	public void onErrorWithFlag(int type, String message, boolean deleteCookie);
}
