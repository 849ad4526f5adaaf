/*
 * Base AsyncTask for network requests that keeps one task's outcome and delivers it to a
 * NetworkCallback and a NetworkTaskListener. Subclasses do the I/O in doInBackground and record
 * results through reportError, which sets resultCode, errorCode and errorMessage. onPostExecute
 * then calls deliverResult, and onCancelled calls deliverCancel; both read those fields to choose
 * between onComplete and onFail. Setters such as setTaskId, setListener and setUseHttps must be
 * called before execution, since the worker reads them.
 */
package com.dalmelio.lib.core.network;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dalmelio.lib.core.network.dto.ResponseDto;
import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseCommonHeader;
import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseCommonHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

abstract class NetworkTask extends AsyncTask {

	private static final String TAG = "NetworkTask";

	private NetworkCallback callback;
	private int taskId;
	/**
	 * Held weakly so a running task does not keep the Context alive; getContext may return null.
	 */
	private WeakReference<Context> contextRef;
	private int requestType;
	private NetworkTaskListener listener;
	
	protected HttpURLConnection connection = null;
	
	/**
	 * Each reportError call overwrites this, so the last call decides whether deliverResult
	 * reports success.
	 */
	protected int resultCode = NetworkError.ERROR_NONE;
	protected String errorCode;
	protected String errorMessage;
	protected int lastProgress = 0;
	protected long startTime = 0L;
	protected int resultFlag = 1;
	
	private boolean debugEnabled = false;
	private boolean useHttps = false;
	
	/**
	 * Suppresses callback calls only; the listener is still told when the task finishes.
	 */
	private boolean callbacksDisabled = false;
	
	@Override
	protected void onCancelled(Object result) {
		deliverCancel((ResponseDto) result);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((ResponseDto) result);
	}
	
	@Override
	protected void onProgressUpdate(Object[] values) {
		notifyProgress((Integer[]) values);
	}
	
	NetworkTask(Context context, int requestType, NetworkCallback callback) {
		this.contextRef = new WeakReference<Context>(context);
		this.requestType = requestType;
		this.callback = callback;
	}
	
	@Override
	protected void onPreExecute() {
		log(TAG, "task started!!");
		
		if (callback != null && !callbacksDisabled) {
			log(TAG, "Network started!!");
			
			callback.onStart(taskId);
		}
	}
	
	abstract protected void onCancelling(); 
	
	protected void notifyProgress(Integer... progress) {
		if (callback != null && !callbacksDisabled && progress != null && progress.length > 0 && progress[0] != null) {
			callback.onProgress(taskId, progress[0]);
		}
	}
	
	/**
	 * A result that arrives after cancel is routed to deliverCancel. Success needs both a non-null
	 * result and resultCode ERROR_NONE; otherwise onFail receives the current error fields.
	 */
	protected void deliverResult(ResponseDto result) {
		if (isCancelled()) {
			//deliver cancelled
			deliverCancel(result);
            
            return;
        }
		
		if(listener != null) {
			listener.onTaskFinished(this);
		}
		
		if (startTime != 0L) {
			log(TAG, "Network task time takes " + (System.currentTimeMillis() - startTime) + "ms");
		}
		
		log(TAG, "task completed!!");
		
		if (callback != null && !callbacksDisabled) {
			if(result != null) {
				if (resultCode == NetworkError.ERROR_NONE) {
					
					callback.onComplete(taskId, result, resultFlag);
					
					log(TAG, "Network completed!!");
					
				} else {
					callback.onFail(taskId, result, resultCode, errorCode, errorMessage);
					
					log(TAG, "Network failed!!");
				}
			} else {
				
				callback.onFail(taskId, result, resultCode, errorCode, errorMessage);
				
				log(TAG, "Network failed!!");
			}
		}
	}
	
	protected void deliverCancel(ResponseDto result) {
		if(listener != null) {
			listener.onTaskFinished(this);
		}
		
		log(TAG, "task cancelled!!");
		
		if (callback != null && !callbacksDisabled) {
			// Inside this branch, onFail always reports ERROR_USER_CANCEL, whatever error the
			// worker recorded.
			if (resultCode != NetworkError.ERROR_USER_CANCEL) {
				reportError(NetworkError.ERROR_USER_CANCEL, null);
			}
			
			callback.onFail(taskId, result, resultCode, errorCode, errorMessage);
			
			log(TAG, "Network canceled!!");
		}
	}
	
	final void disableCallbacks() {
		this.callbacksDisabled = true;
	}
	
	final void cancelTask() {
		onCancelling();
		
		// After cancel(true), AsyncTask calls onCancelled instead of onPostExecute, which leads to
		// deliverCancel.
		this.cancel(true);
	}

	final void setDebugEnabled(boolean debugEnabled) {
		this.debugEnabled = debugEnabled;
	}
	
	final void setUseHttps(boolean useHttps) {
		this.useHttps = useHttps;
	}
	
	final void setListener(NetworkTaskListener listener) {
		this.listener = listener;
	}
	
	final void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	
	final int getTaskId() {
		return this.taskId;
	}
	
	final int getRequestType() {
		return this.requestType;
	}

	/*------- protected methods --------*/

	protected final void setStartTime(long currentTimeMillis) {
		startTime = currentTimeMillis;
	}

	protected final boolean isHttps() {
		return useHttps;
	}

	protected final NetworkTaskListener getListener() {
		return listener;
	}
	
	protected final NetworkCallback getCallback() {
		return callback;
	}
	
	protected final Context getContext() {
		return (contextRef != null ? contextRef.get() : null); 
	}
	
	protected final boolean isDebugEnabled() {
		return debugEnabled;
	}
	
	protected final void log(String tag, String message) {
		if(debugEnabled) {
			Log.d(tag, message);
		}
	}

	protected void reportError(int type, ResponseDto responseDto) {
		// The numeric type as text is both the default error code and the key for its default
		// message.
		String code = Integer.toString(type);
		String message = NetworkError.getErrorMessage(code);
		
		// A cancel, or a response without a DTO or header, keeps these defaults; otherwise the
		// header's fields replace them.
		if (type == NetworkError.ERROR_USER_CANCEL || responseDto == null || responseDto.getHeader() == null) {
			setErrorInfo(type, code, message, null, null);
			
		} else {
			if (responseDto instanceof NddsResponseDto) {
				
				NddsResponseCommonHeader header = (NddsResponseCommonHeader) responseDto.getHeader();
				
				setErrorInfo(type, header.errorCode, header.errorMessage, header.errorDetailCode, header.errorDetailMessage);
				
			} else if (responseDto instanceof LbspResponseDto) {
				
				LbspResponseCommonHeader header = (LbspResponseCommonHeader) responseDto.getHeader();
				
				String responseCode = Integer.toString(header.getResponseCode());
				
				// The LBSP response code serves as both code and detail code, with the user
				// message as message and the developer message as detail.
				setErrorInfo(type, responseCode, header.getUserErrMsg(), responseCode, header.getDevErrMsg());
			}
		}
	}
	
	private void setErrorInfo(int resultCode, String errorCode, String errorMessage, String errorDetailCode, String errorDetailMessage) {
		this.resultCode = resultCode;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		
		log(TAG, "Error type : " + this.resultCode + ", code : " + this.errorCode + ", message : " + this.errorMessage);
		
		if (errorDetailCode != null && errorDetailMessage != null) {
			log(TAG, "Error detail code : " + errorDetailCode + ", detail message : " + errorDetailMessage);
		}
	}
}
