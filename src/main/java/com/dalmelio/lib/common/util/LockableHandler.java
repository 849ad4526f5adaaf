package com.dalmelio.lib.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 * 잠금(Lock) 기능과 잠금설정 종류에 따라서 재처리할 수 있도록 기능이 추가된 핸들러.
 * 잠긴 동안 들어온 작업은 대기큐(BlockingQueue)에 보관한다.
 * </pre>
 */
public final class LockableHandler extends Handler {

	/**
	 * <pre>
	 * 아이디(ID) 붙은 재처리할 Runnable 객체를 담기 위한 클래스.
	 * </pre>
	 */
	private static class IdentifiedRunnable{
		int id;
		Runnable runnable;
	}

	/** 핸들러가 lock 상태인지를 나타냄 */
	private boolean locked;

	/** 잠겨있을 때, 처리해야할 작업들이 들어오는 대기큐. */
	private BlockingQueue<Runnable> pendingQueue;

	/** 아이디를 붙여 등록한 작업들. 아이디로 삭제할 때 사용. */
	private volatile BlockingQueue<IdentifiedRunnable> identifiedQueue;

	public LockableHandler(){
		this.locked = false;
		this.pendingQueue = new LinkedBlockingQueue<Runnable>();
	}

	/**
	 * <pre>
	 * 초기화하면서 공백 여유분안의 제한된 큐로 설정됨
	 * </pre>
	 *
	 * @param capacity: 대기큐 여유 공간(capacity)을 설정한다.
	 */
	public LockableHandler(int capacity){
		this.locked = false;
		// ArrayBlockingQueue needs a capacity of at least 1; otherwise it throws
		// IllegalArgumentException.
		this.pendingQueue = new ArrayBlockingQueue<Runnable>(capacity);
	}

	/**
	 * <pre>
	 * Looper가 주어진 핸들러 생성자
	 * </pre>
	 *
	 * @param looper: 핸들러가 사용할 Looper를 지정한다.
	 */
	public LockableHandler(Looper looper){
		super(looper);
		this.locked = false;
		this.pendingQueue = new LinkedBlockingQueue<Runnable>();
	}

	/**
	 * <pre>
	 * Looper가 주어진 핸들러 생성자
	 * </pre>
	 *
	 * @param looper: 핸들러가 사용할 Looper를 지정한다.
	 * @param capacity: 대기큐 여유 공간(capacity)을 설정한다.
	 */
	public LockableHandler(Looper looper, int capacity){
		super(looper);
		this.locked = false;
		this.pendingQueue = new LinkedBlockingQueue<Runnable>(capacity);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg){
		switch(msg.what){
		case 1:
			// 잠금(Lock)상태로 설정 (packet 값 필요 없음)
			this.locked = true;
			break;
		case 2:
			// 잠금해제(Unlock) 상태로 설정하고 이전 처리자 청소 (packet 값 필요 없음)
			this.locked = false;
			pendingQueue.clear();
			break;
		case 3:
			// 잠금해제(Unlock) 상태로 설정하고 pending된 Runnable 처리. (packet 값 필요 없음)
			this.locked = false;
			// Pending work is posted in the order it was queued.
			while(pendingQueue.size() > 0){
				post(pendingQueue.poll());
			}
			break;
		case 4:
			// 잠금상태시 pending 되거나 잠금해제상태시 바로 처리.
			Runnable work = (Runnable)msg.obj;
			if(work != null){
				if(!this.locked){
					post(work);
				}else{
					try{
						// Work past a bounded queue's capacity is dropped: blocking here would stall
						// this handler's own thread, the only one that drains the queue.
						pendingQueue.offer(work, 0, TimeUnit.MILLISECONDS);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}
			}
			break;
		case 5:
			// 한번만 유지되는 핸들러. 상태를 유지하면서도 잠금시켜, 이전상태에 관계없이 딱한번만 실행되게만 함.
			Runnable onceWork = (Runnable)msg.obj;
			if(onceWork != null){
				if(!this.locked){
					// Locking first sends any work that arrives before the reset below into the
					// pending queue. The reset then clears that queue, so such work never runs.
					this.locked = true;

					post(onceWork);
					// This is posted after onceWork, so it runs after it in queue order.
					post(new Runnable(){

						@Override
						public void run(){
							// 가장 마지막에 초기화.
							LockableHandler.this.locked = false;
							LockableHandler.this.pendingQueue.clear();
						}
					});
				}else{
					try{
						pendingQueue.offer(onceWork, 0, TimeUnit.MILLISECONDS);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}
			}
			break;
		case 6:
			// 일정시간 딜레이후 처리하는 핸들러.
			Runnable delayedWork = (Runnable)msg.obj;
			if(delayedWork != null){
				if(!this.locked){
					// arg1 carries the delay in milliseconds. Work queued while locked loses its
					// delay and runs as soon as unlockAndPost drains the queue.
					postDelayed(delayedWork, msg.arg1);
				}else{
					try{
						pendingQueue.offer(delayedWork, 0, TimeUnit.MILLISECONDS);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}
			}
			break;
		default:
			break;
		}

		// Identified work arrives with what equal to 7 + id and arg1 equal to id, so this matches
		// only those messages. It sits outside the switch because what varies with id.
		if(msg.what == 7 + msg.arg1){
			final IdentifiedRunnable item = (IdentifiedRunnable)msg.obj;

			if(item != null && item.runnable != null){
				if(!this.locked){
					post(item.runnable);
					// Posted after the work, so the entry is dropped once the work has run.
					post(new Runnable(){

						@Override
						public void run(){
							identifiedQueue.remove(item);
						}
					});
				}else{
					try{
						pendingQueue.offer(item.runnable, 0, TimeUnit.MILLISECONDS);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * <pre>
	 * 설명 : Handler 잠금.
	 * </pre>
	 */
	public void lock(){
		Message.obtain(this, 1).sendToTarget();
	}

	/**
	 * <pre>
	 * 설명 : Handler 잠금해제. 대기었던 이전 처리도 모두 삭제된다.
	 * </pre>
	 */
	public void unlock(){
		Message.obtain(this, 2).sendToTarget();
	}

	/**
	 * <pre>
	 * 설명 : Handler 잠금해제. 대기었던 이전 처리도 실행한다.
	 * </pre>
	 */
	public void unlockAndPost(){
		Message.obtain(this, 3).sendToTarget();
	}

	/**
	 * <pre>
	 * 설명 : Handler 잠금시에는 대기큐로 등록, 잠금 해제시에는 실행.
	 * </pre>
	 *
	 * @param work: 작업 내용 (runnable)을 지정한다.
	 */
	public void put(Runnable work){
		Message.obtain(this, 4, work).sendToTarget();
	}

	/**
	 * <pre>
	 * 설명 : 핸들러큐의 맨 앞에 작업을 넣는다.
	 * 특별한 경우 이외에는 사용자제.
	 * </pre>
	 *
	 * @param work: 작업 내용 (runnable)을 지정한다.
	 */
	public void putFront(Runnable work){
		sendMessageAtFrontOfQueue(Message.obtain(this, 4, work));
	}

	/**
	 * <pre>
	 * 설명 : Handler가 잠금해제된 시점에 단한번만 실행될 작업 추가.
	 * </pre>
	 *
	 * @param work: 작업 내용 (runnable)을 지정한다.
	 */
	public void putOnce(Runnable work){
		Message.obtain(this, 5, work).sendToTarget();
	}

	/**
	 * <pre>
	 * 설명 : 일정시간 후 작업.
	 * </pre>
	 *
	 * @param work: 작업 내용 (runnable)을 지정한다.
	 * @param delay: 딜레이 지연 시간을 지정한다. 단위= 1/1000초
	 */
	public void putDelayed(Runnable work, int delay){
		Message.obtain(this, 6, delay, 0, work).sendToTarget();
	}

	/**
	 * <pre>
	 * 설명 : ID 부여된 작업 추가.
	 * </pre>
	 *
	 * @param work: 작업 내용 (runnable)을 지정한다.
	 * @param id: 작업에 부여할 식별자를 지정한다.
	 */
	public void putIdentified(Runnable work, int id){
		if(identifiedQueue == null){
			synchronized(this){
				if(identifiedQueue == null){
					identifiedQueue = new LinkedBlockingQueue<IdentifiedRunnable>();
				}
			}
		}

		IdentifiedRunnable item = new IdentifiedRunnable();
		item.id = id;
		item.runnable = work;

		identifiedQueue.offer(item);

		// Using 7 + id as what lets clearIdentified drop undelivered items with removeMessages.
		Message.obtain(this, 7 + id, id, 0, item).sendToTarget();
	}

	/**
	 * <pre>
	 * 설명 : 남은 대기 작업 모두 삭제 후 잠금(lock) 설정.
	 * </pre>
	 */
	public void lockAndClear(){
		// This runs on the caller's thread instead of through a message, so it takes effect at
		// once. removeCallbacksAndMessages also drops queued lock and unlock commands.
		this.locked = true;
		pendingQueue.clear();

		removeCallbacksAndMessages(null);
	}

	/**
	 * <pre>
	 * 설명 : 식별자(ID)로 등록된 작업 삭제.
	 * </pre>
	 *
	 * @param id: 삭제할 작업의 식별자(ID)를 지정한다.
	 */
	public void clearIdentified(int id){
		removeMessages(7 + id);

		if(identifiedQueue != null){
			for(IdentifiedRunnable item : identifiedQueue){
				if(item.id == id){
					// Cancels work already posted to the handler and copies moved into pendingQueue.
					removeCallbacks(item.runnable);
					pendingQueue.remove(item.runnable);
					// The iterator of LinkedBlockingQueue is weakly consistent, so removing during
					// the loop does not throw.
					identifiedQueue.remove(item);
				}
			}
		}
	}

	/**
	 * <pre>
	 * 설명 : 해당 작업이 대기큐에 머물러 있는지 여부 반환.
	 * </pre>
	 *
	 * @param r: 검색하려는 작업.
	 * @return 작업이 남아있으면 true 반환, 없으면 false 반환.
	 */
	public boolean hasRunnables(Runnable r){
		// Checks only the pending queue, not work already posted to the handler.
		return pendingQueue.contains(r);
	}

	/**
	 * <pre>
	 * 설명 : 해당 작업이 머물러 있는지 여부와 상관없이 삭제.
	 * </pre>
	 *
	 * @param r: 삭제하려는 작업객체.
	 */
	public void removeRunnables(Runnable r){
		removeCallbacks(r);
		pendingQueue.remove(r);
	}
}
