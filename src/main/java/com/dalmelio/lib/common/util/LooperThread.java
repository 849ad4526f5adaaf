package com.dalmelio.lib.common.util;

import android.os.Looper;

/**
 * handler and looper stay null until run() executes on this thread, so calls made before then are
 * silently dropped.
 */
public class LooperThread extends Thread {

	protected volatile Looper looper = null;
	protected volatile LockableHandler handler = null;
	
	private volatile boolean exited = false;
	
	@Override
	public void run() {
		// The handler must be created after prepare() so it binds to this thread's looper. loop()
		// then blocks until quit().
		Looper.prepare();
	    looper = Looper.myLooper();
	    handler = new LockableHandler(looper);
		if(exited) return;
		Looper.loop();
	}
	
	public void exitLoop() {
		// Set first so calls arriving during shutdown return early. It is never reset, so every
		// later call has no effect.
		exited = true;
		// Each field is read once into a local so the null check and the call use the same
		// reference.
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.lockAndClear();
		}
		Looper looper = this.looper;
		if(looper != null) {
			// Ends loop() in run(), letting the thread finish.
			looper.quit();
		}
	}
	
	public LockableHandler getHandler() {
		return handler;
	}

	/**
	 * add a Runnable object to the worker thread's message queue.
	 * @param runnable
	 */
	public void put(Runnable runnable) {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.put(runnable);
		}
	}
	
	/**
	 * add a Runnable object at the front of the worker thread's message queue.
	 * @param runnable
	 */
	public void putFront(Runnable runnable) {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.putFront(runnable);
		}
	}
	
	public void putOnce(Runnable runnable) {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.putOnce(runnable);
		}
	}
	
	public void putDelayed(Runnable runnable, int offsetInMilliseconds) {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.putDelayed(runnable, offsetInMilliseconds);
		}
	}
	
	/**
	 * add a Runnable object to the worker thread's message queue.
	 * @param runnable
	 * @param type assign a unique type to this runnable object
	 * @return false if the loop has exited or the handler is not ready yet.
	 */
	public boolean putIdentified(Runnable runnable, int type) {
		if(exited) return false;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.putIdentified(runnable, type);
			return true;
		} else return false;
	}
	
	public void lock() {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.lock();
		}
	}
	
	public void unlockAndClear() {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.unlock();
		}
	}
	
	public void unlockAndPost() {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.unlockAndPost();
		}
	}
	
	public void lockAndClear() {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.lockAndClear();
		}
	}
	
	public void clearIdentified(int type) {
		if(exited) return;
		LockableHandler handler = this.handler;
		if(handler != null) {
			handler.clearIdentified(type);
		}
	}
}
