package com.dalmelio.lib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dalmelio.lib.ui.font.TypefaceManager;

/**
 * Base dialog class
 */
public abstract class LbspBaseDialog implements DialogInterface.OnDismissListener, DialogInterface.OnKeyListener, DialogInterface.OnShowListener
{
	/**
	 * Key issued by LbspDialogManager. Every show, dismiss and state query goes through it, not
	 * through a held Dialog.
	 */
	private int dialogKey;
	private boolean cancelable = true;
	private int dismissCode;

	/**
	 * Constructor
	 * 
	 * @param activity
	 *            parent activity
	 */
	public LbspBaseDialog( Activity activity )
	{
		// A null result leaves this object without contents or typeface. Later calls on it then
		// find no dialog and do nothing.
		Dialog dialog = createDialog( activity );

		if ( dialog != null )
		{
			setContents( dialog, true );

			// set typeface
			TypefaceManager.getInstance( dialog.getContext().getApplicationContext() ).recursiveSetTypeface( dialog.getWindow().getDecorView() );
		}
	}

	/**
	 * Constructor
	 * 
	 * @param activity
	 *            parent activity
	 * @param cancelable
	 *            cancelable boolean
	 */
	public LbspBaseDialog( Activity activity, boolean cancelable )
	{
		// Must be set before createDialog, which copies this field into Dialog.setCancelable.
		this.cancelable = cancelable;

		Dialog dialog = createDialog( activity );

		if ( dialog != null )
		{
			setContents( dialog, cancelable );

			// set typeface
			TypefaceManager.getInstance( dialog.getContext().getApplicationContext() ).recursiveSetTypeface( dialog.getWindow().getDecorView() );
		}
	}

	/**
	 * On show dialog
	 */
	@Override
	public void onShow( DialogInterface dialog )
	{

		if ( LbspDialogManager.getInstance().isPaused( dialogKey ) )
		{
			onResume();
		}

	}

	/**
	 * On dismiss dialog
	 */
	@Override
	public void onDismiss( DialogInterface dialog )
	{
		// A dismiss started by onPauseDialog still reads paused here and goes to onPause. After
		// dismissDialog the key is gone, so isPaused is false and the listener gets dismissCode.
		if ( !LbspDialogManager.getInstance().isPaused( dialogKey ) )
		{
			if ( afterDismissListener != null )
			{
				afterDismissListener.onAfterDismiss( dismissCode );
			}
		}
		else
		{
			onPause();
		}
	}

	/**
	 * On key listener
	 */
	@Override
	public boolean onKey( DialogInterface dialog, int keyCode, KeyEvent event )
	{
		// Only the key-up of back is consumed. The key-down falls through and returns false.
		if ( keyCode == KeyEvent.KEYCODE_BACK && ( event.getAction() == KeyEvent.ACTION_UP ) )
		{
			if ( cancelable )
			{
				dismiss();
			}
			// Consumed even when not cancelable, so back never closes the dialog except through
			// dismiss().
			return true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_MENU )
		{
			// 메뉴버튼 키 사전 동작 방지
			return true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_SEARCH )
		{
			// 검색버튼 키 사전 동작 방지
			return true;
		}

		return false;
	}

	/**
	 * Returns the dialog
	 * 
	 * @return dialog dialog
	 */
	public Dialog getDialog()
	{
		// Null once dismiss() has removed the key or the weak reference is cleared.
		return LbspDialogManager.getInstance().getDialog( dialogKey );
	}

	/**
	 * Returns the context
	 * 
	 * @return context context
	 */
	public Context getContext()
	{
		Dialog dialog = LbspDialogManager.getInstance().getDialog( dialogKey );
		if ( dialog != null )
		{
			return dialog.getContext();
		}
		return null;
	}

	/**
	 * Dismiss the dialog
	 */
	public void dismiss()
	{
		// The manager also drops the key, so show() on this object afterwards has no effect.
		LbspDialogManager.getInstance().dismissDialog( dialogKey );
	}

	/**
	 * Show the dialog
	 */
	public void show()
	{
		// Shows at once only if the parent activity is the manager's current one. Otherwise the
		// dialog is marked paused and shown on that activity's resume.
		LbspDialogManager.getInstance().showDialog( dialogKey );
	}

	/**
	 * Check dialog showing
	 * 
	 * @return isShowing boolean
	 */
	public boolean isShowing()
	{
		// A paused dialog also counts as showing.
		return LbspDialogManager.getInstance().isActive( dialogKey );
	}

	/**
	 * Set cancelable
	 * 
	 * @param cancelable
	 *            cancelable boolean
	 */
	public void setCancelable( boolean cancelable )
	{
		this.cancelable = cancelable;
	}

	/**
	 * Return cancelable boolean
	 * 
	 * @return cancelable
	 */
	public boolean isCancelable()
	{
		return cancelable;
	}

	/**
	 * Set dismiss code
	 * 
	 * @param code
	 *            dismiss code
	 */
	public void setDismissCode( int code )
	{
		// Reported only by a dismiss that is not a pause.
		dismissCode = code;
	}

	/**
	 * Return dismiss code
	 * 
	 * @return dismiss code
	 */
	public int getDismissCode()
	{
		return dismissCode;
	}

	/**
	 * Set contents dialog
	 * 
	 * @param dialog
	 *            dialog
	 * @param cancelable
	 *            cancelable boolean
	 */
	public abstract void setContents( Dialog dialog, boolean cancelable );

	/**
	 * On paused dialog
	 */
	public void onPause()
	{
	}

	/**
	 * On resume dialog
	 */
	public void onResume()
	{
	}

	private Dialog createDialog( Activity activity )
	{
		LbspDialogManager dialogManager = LbspDialogManager.getInstance();

		// The activity is matched later by its identity hash, stored with the dialog.
		dialogKey = dialogManager.createKey( activity );

		Dialog dialog = dialogManager.getDialog( dialogKey );

		if ( dialog != null )
		{
			dialog.setOnShowListener( this );
			dialog.setOnDismissListener( this );
			dialog.setOnKeyListener( this );
			// Reads the field, so any constructor must assign cancelable before this runs.
			dialog.setCancelable( cancelable );

			return dialog;
		}

		return null;

	}

	/**
	 * Receives the dismiss code after a final dismiss, never after a pause.
	 */
	public static interface OnAfterDismissListener
	{
		public void onAfterDismiss( int code );
	}

	private OnAfterDismissListener afterDismissListener = null;

	public void setOnAfterDismissListener( OnAfterDismissListener lis )
	{
		afterDismissListener = lis;
	}

}
