/*
 * Downloads one image URL on an AsyncTask worker thread and delivers the decoded Bitmap on the UI
 * thread. It sets the Bitmap into an ImageView held by a weak reference, so a pending download
 * does not keep the view alive, reports through a DownloadImageCallback, or does both when a
 * callback is added to the ImageView-based task. Cancellation is reported through
 * onDownloadCancel.
 */
package com.dalmelio.lib.common.util.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dalmelio.lib.common.util.BitmapWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	public interface DownloadImageCallback {
		public void onDownloadComplete(Bitmap bitmap);
		public void onDownloadCancel();
		public void onDownloadFail();
	}
	
	private DownloadImageCallback callback = null;
	private WeakReference<ImageView> imageRef = null;
	
	public DownloadImageTask(ImageView iv) {
		callback = null;
		imageRef = new WeakReference<ImageView>(iv);
	}
	
	public DownloadImageTask(DownloadImageCallback cb) {
		callback = cb;
	}
	
	public void setDownloadImageCallback(DownloadImageCallback cb) {
		callback = cb;
	}
	
	@Override
	protected Bitmap doInBackground(String... args) {
		return downloadBitmap(args);
	}
	
	@Override
	protected void onPostExecute(Bitmap bitmap) {
		applyResult(bitmap);
	}
	
	@Override
	protected void onCancelled(Bitmap bitmap) {
		notifyCancelled(bitmap);
	}

	protected Bitmap downloadBitmap(String... args) {
		
		// Only the first argument is used; calling execute with no arguments throws here, outside
		// the try.
		String img_path = args[0];
		Bitmap bitmap = null;
		
		if(img_path == null) return null;
		
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			URL url = new URL(img_path);
			conn = (HttpURLConnection)url.openConnection();
			// Connecting may take up to 5 s and each read up to 3 s; any failure is printed and
			// leaves bitmap null.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(3000);
			in = conn.getInputStream();
			bitmap = BitmapWrapper.decodeStream(in);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(conn != null) {
				conn.disconnect();
			}
		}
		
		return bitmap;
	}
	
	protected void notifyCancelled(Bitmap bitmap) {
		if(callback != null) {
			callback.onDownloadCancel();
		}
	}
	
	protected void applyResult(Bitmap bitmap) {
		// current task canceled
		if(isCancelled()) {
			if(callback != null) {
				callback.onDownloadCancel();
			}
			return;
		}
		
		// set bitmap to imageview
		if(imageRef != null) {
			ImageView iv = imageRef.get();
			if(iv != null && bitmap != null) {
				iv.setImageBitmap(bitmap);
			}
		}
		
		// callback
		if(callback != null) {
			// A null bitmap, such as from a null path or a caught exception, is reported as a
			// failure and leaves the ImageView unchanged.
			if(bitmap != null) {
				callback.onDownloadComplete(bitmap);
			} else {
				callback.onDownloadFail();
			}
		}
	}
}
