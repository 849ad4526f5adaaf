/*
 * Keeps one shared registry of dialogs, keyed by each dialog's identity hash and tagged with the
 * identity hash of the activity that created it. createKey builds and registers the dialog, and
 * that int key is then passed to getDialog, showDialog, dismissDialog, isPaused and isActive. The
 * activity key given to the lifecycle methods must be System.identityHashCode of the activity for
 * entries to match. onPauseDialog hides that activity's showing dialogs and marks them paused,
 * onResumeDialog reshows them, and onDestroyDialog drops them. Entries hold weak references, so a
 * collected dialog reads as absent.
 */
package com.dalmelio.lib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Window;

import com.dalmelio.lib.common.util.LogWrapper;
import com.dalmelio.lib.ui.view.util.ViewRecycler;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class LbspDialogManager
{
	private static volatile LbspDialogManager instance;

	/**
	 * Identity hash of the activity now on screen, which showDialog compares against; it is 0
	 * until setCurrentActivityCode is called.
	 */
	private AtomicInteger currentActivityKey = new AtomicInteger( 0 );

	/**
	 * Weak references let a dialog be garbage-collected while still registered, so every lookup
	 * must handle ref.get() returning null.
	 */
	private SparseArray<WeakReference<InternalDialog>> dialogs = new SparseArray<WeakReference<InternalDialog>>();

	/**
	 * Return dialog manager instance
	 * 
	 * @return instance
	 */
	public static LbspDialogManager getInstance()
	{
		// Double-checked locking; the volatile field makes a fully built instance visible to
		// threads that skip the lock.
		if ( instance == null )
		{
			synchronized ( LbspDialogManager.class )
			{
				if ( instance == null )
				{
					instance = new LbspDialogManager();
				}
			}
		}

		return instance;
	}

	/**
	 * Remove dialog manager instance
	 */
	public static void removeInstance()
	{
		synchronized ( LbspDialogManager.class )
		{
			if ( instance != null )
			{
				// The next getInstance builds an empty registry, so keys issued earlier no longer
				// find their dialogs.
				instance = null;
			}
		}
	}

	/**
	 * Return current activity key
	 * 
	 * @return key
	 */
	public int getCurrentActivityCode()
	{
		return currentActivityKey.get();
	}

	/**
	 * Set current activity key
	 * 
	 * @param key
	 *            activity key
	 */
	public void setCurrentActivityCode( int key )
	{
		currentActivityKey.set( key );
	}

	/**
	 * On resume dialog
	 * 
	 * @param activityKey
	 *            activity key
	 */
	public void onResumeDialog( int activityKey )
	{
		int size = dialogs.size();

		for ( int i = 0; i < size; i++ )
		{
			WeakReference<InternalDialog> ref = dialogs.valueAt( i );

			InternalDialog dialog = null;

			if ( ref != null )
			{
				dialog = ref.get();
			}

			if ( dialog != null )
			{
				// Only dialogs hidden by onPauseDialog or deferred by showDialog come back;
				// dismissed ones and ones already showing are skipped.
				if ( dialog.activityKey == activityKey && !dialog.isShowing() && dialog.paused && !dialog.dismissed )
				{
					dialog.show();
					dialog.setCanceledOnTouchOutside( false );

					dialog.paused = false;
					LogWrapper.d( "LbspDialogManager", "reshow key : " + dialogs.keyAt( i ) );
				}
			}
		}
	}

	/**
	 * On pause dialog
	 * 
	 * @param activityKey
	 *            activity key
	 */
	public void onPauseDialog( int activityKey )
	{
		int size = dialogs.size();

		for ( int i = 0; i < size; i++ )
		{
			WeakReference<InternalDialog> ref = dialogs.valueAt( i );

			InternalDialog dialog = null;

			if ( ref != null )
			{
				dialog = ref.get();
			}

			if ( dialog != null )
			{
				if ( dialog.activityKey == activityKey && dialog.isShowing() )
				{
					// Paused is set before dismiss so that LbspBaseDialog.onDismiss, which checks
					// isPaused, calls onPause instead of the after-dismiss listener.
					dialog.paused = true;
					dialog.dismiss();
					LogWrapper.d( "LbspDialogManager", "paused key : " + dialogs.keyAt( i ) );
				}
			}
		}
	}

	/**
	 * On destroy dialog
	 * 
	 * @param activityKey
	 *            activity key
	 */
	public void onDestroyDialog( int activityKey )
	{
		int size = dialogs.size();

		// iterate backwards since entries are removed inside the loop
		for ( int i = size - 1; i >= 0; i-- )
		{
			int key = dialogs.keyAt( i );

			WeakReference<InternalDialog> ref = dialogs.get( key );

			InternalDialog dialog = null;

			if ( ref != null )
			{
				dialog = ref.get();
			}

			if ( dialog != null )
			{
				if ( dialog.activityKey == activityKey )
				{
					if ( dialog.isShowing() )
					{
						dialog.dismiss();
					}
					removeDialog( key, dialog );
					LogWrapper.d( "LbspDialogManager", "paused key : " + key );
				}
			}
		}
	}

	/**
	 * Create dialog key
	 * 
	 * @param activity
	 *            parent activity
	 * @return dialog key
	 */
	int createKey( Activity activity )
	{
		InternalDialog dialog = new InternalDialog( activity );

		// This tag must equal the key later passed to setCurrentActivityCode and the lifecycle
		// methods, or the dialog is never shown, paused or destroyed through them.
		dialog.activityKey = System.identityHashCode( activity );
		dialog.paused = false;
		dialog.dismissed = false;

		return putDialog( dialog );
	}

	/**
	 * Return dialog
	 * 
	 * @param key
	 *            dialog key
	 * @return dialog
	 */
	InternalDialog getDialog( int key )
	{
		WeakReference<InternalDialog> ref = dialogs.get( key );

		if ( ref != null )
		{
			return ref.get();
		}

		return null;
	}

	/**
	 * Check dialog active state
	 * 
	 * @param key
	 *            dialog key
	 * @return isActive boolean
	 */
	boolean isActive( int key )
	{
		WeakReference<InternalDialog> ref = dialogs.get( key );

		InternalDialog dialog = null;

		if ( ref != null )
		{
			dialog = ref.get();
		}

		if ( dialog != null )
		{
			// Paused counts as active, so the base dialog's isShowing stays true while the dialog
			// is hidden by a pause or waiting for its activity.
			return ( dialog.isShowing() || dialog.paused );
		}
		else
		{
			return false;
		}
	}

	/**
	 * On show dialog
	 * 
	 * @param key
	 *            dialog key
	 */
	void showDialog( int key )
	{
		WeakReference<InternalDialog> ref = dialogs.get( key );

		InternalDialog dialog = null;

		if ( ref != null )
		{
			dialog = ref.get();
		}

		if ( dialog != null )
		{
			// Example: a dialog tagged 123 while the current activity code is 456 is not shown but
			// marked paused; onResumeDialog(123) then shows it.
			if ( dialog.activityKey == currentActivityKey.get() )
			{
				dialog.show();
				dialog.setCanceledOnTouchOutside( false );
				LogWrapper.d( "LbspDialogManager", "show key on screen : " + key );
			}
			else
			{
				LogWrapper.d( "LbspDialogManager", "show key on paused : " + key );
				dialog.paused = true;
			}
		}
	}

	/**
	 * On dismiss dialog
	 * 
	 * @param key
	 *            dialog key
	 */
	void dismissDialog( int key )
	{
		LogWrapper.d( "LbspDialogManager", "dismiss key : " + key );

		WeakReference<InternalDialog> ref = dialogs.get( key );

		InternalDialog dialog = null;

		if ( ref != null )
		{
			dialog = ref.get();
		}

		if ( dialog != null )
		{
			// The flags are set before dismiss so the dismiss listener treats this as a real
			// dismissal, and onResumeDialog can never reshow it.
			dialog.dismissed = true;
			dialog.paused = false;

			if ( dialog.isShowing() )
			{
				dialog.dismiss();
			}

			removeDialog( key, dialog );
		}
	}

	/**
	 * Check dialog paused state
	 * 
	 * @param key
	 *            dialog key
	 * @return isPaused boolean
	 */
	boolean isPaused( int key )
	{
		WeakReference<InternalDialog> ref = dialogs.get( key );

		InternalDialog dialog = null;

		if ( ref != null )
		{
			dialog = ref.get();
		}

		if ( dialog == null )
		{
			return false;
		}

		return dialog.paused;
	}

    static class InternalDialog extends Dialog {
        private int activityKey;
		private boolean paused = false;
		private boolean dismissed = false;
		
		/**
		 * Constructor
		 * 
		 * @param context context
		 */
        public InternalDialog(Context context) {
            super(context);
            // The title feature is requested in the constructor, before any content is set, as the
            // window requires; the transparent background leaves the look to the content view.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

	private int putDialog( InternalDialog dialog )
	{
		// The key is the dialog's identity hash, so callers hold only an int.
		int key = System.identityHashCode( dialog );

		dialogs.put( key, new WeakReference<LbspDialogManager.InternalDialog>( dialog ) );

		LogWrapper.d( "LbspDialogManager", "create key : " + key + ", current count : " + dialogs.size() );

		return key;
	}

	private void removeDialog( int key, InternalDialog dialog )
	{
		if ( dialog != null )
		{
			// Both dismissDialog and onDestroyDialog leave the registry through here, so the
			// window's views are passed to ViewRecycler before the entry is deleted.
			ViewRecycler.recycleViews( dialog.getWindow().getDecorView() );
		}

		dialogs.delete( key );
	}

}
