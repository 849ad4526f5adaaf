/*
 * Static factories that wrap AlertDialog.Builder to build message, confirm, single-choice,
 * multi-choice, list, custom-view and title-less selection dialogs. Every factory applies the same
 * icon rule through NO_ICON, then sets title, body and buttons. It returns the created dialog
 * without showing it, so the caller must call show() on the UI thread. The message and confirm
 * variants also block dismissal by touching outside. createConfirmDialog2 can also tie the back
 * key to finishing the host Activity.
 */
package com.talterel.map.cn.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.view.KeyEvent;
import android.view.View;

public class HCAlertDialog {
	
	/**
	 * Sentinel for resIconId meaning no icon. setIcon is skipped only for this exact value, so any
	 * other int, 0 included, is passed to setIcon.
	 */
	public static final int NO_ICON = -1;

    /**
     * Only a positive button is added. Pressing it closes the dialog even with a null
     * confirmListener, and the back key still cancels, since only outside touches are blocked.
     */
    public static Dialog createMessageDialog(Context context, String title, String content, String confirmText, OnClickListener confirmListener, int resIconId) {

    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    	
    	if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setTitle(title); 
    	dialogBuilder.setMessage(content);
    	dialogBuilder.setPositiveButton(confirmText, confirmListener);
    	final Dialog dialog = dialogBuilder.create();
        //바깥레이어 클릭시 안닫히게
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createConfirmDialog(Context context, String title, String content, String confirmText, String cancelText, OnClickListener confirmListener, OnClickListener cancelListener, int resIconId) {

    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    	    	
    	if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setTitle(title);
    	dialogBuilder.setMessage(content);
    	dialogBuilder.setPositiveButton(confirmText, confirmListener);
    	dialogBuilder.setNegativeButton(cancelText, cancelListener);

        final Dialog dialog = dialogBuilder.create();
        // The back key still cancels this dialog. Cancelling does not call cancelListener, which
        // fires only when the negative button is pressed.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
    
    /**
     * With finishBack true, context must be an Activity, because the key handler casts it. Any
     * other Context makes the cast throw when back is pressed. With finishBack false this behaves
     * like createConfirmDialog.
     */
    public static Dialog createConfirmDialog2(final Context context, String title, String content, String confirmText, String cancelText, OnClickListener confirmListener, OnClickListener cancelListener, int resIconId, boolean finishBack) {
    	
    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    	    	
    	if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setTitle(title);
    	dialogBuilder.setMessage(content);
    	dialogBuilder.setPositiveButton(confirmText, confirmListener);
    	dialogBuilder.setNegativeButton(cancelText, cancelListener);
    	
    	final Dialog finalDialog = dialogBuilder.create();

        finalDialog.setCanceledOnTouchOutside(false);

    	if(finishBack) {
    		// The listener returns true for every key, so the dialog consumes all key events and
    		// its own back-to-cancel handling never runs. That is why the handler dismisses the
    		// dialog itself after finishing the Activity.
    		finalDialog.setOnKeyListener(new Dialog.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						((Activity)context).finish();
						finalDialog.dismiss();
					}
					return true;
				}
			});
    	}
    	
    	return  finalDialog;
    }
    
    /**
     * Item 0 is preselected, and clicking an item reports it to itemListener without closing the
     * dialog, so the caller tracks the choice until a button is pressed. Unlike the message and
     * confirm dialogs, this one and those below can still be cancelled by an outside touch.
     */
    public static Dialog createSingleChoiceDialog(Context context, String title, String items[], String confirmText, String cancelText, OnClickListener confirmListener, OnClickListener cancelListener, OnClickListener itemListener, int resIconId) {

    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);    	
    	    	
    	if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setTitle(title);
    	dialogBuilder.setSingleChoiceItems(items, 0, itemListener);
    	
    	dialogBuilder.setPositiveButton(confirmText, confirmListener);
    	dialogBuilder.setNegativeButton(cancelText, cancelListener);
    	    	
        return dialogBuilder.create();
    }

    public static Dialog createMultiChoiceDialog(Context context, String title, String items[], String confirmText, String cancelText, OnClickListener confirmListener, OnClickListener cancelListener, OnMultiChoiceClickListener itemListener, int resIconId) {
    	
    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    	    	
    	if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setTitle(title);
    	// A null checked array starts every item unchecked. itemListener receives each toggle with
    	// its new state.
    	dialogBuilder.setMultiChoiceItems(items, null, itemListener);

    	dialogBuilder.setPositiveButton(confirmText, confirmListener);
    	dialogBuilder.setNegativeButton(cancelText, cancelListener);
    	    	
        return dialogBuilder.create();
    }

    public static Dialog createListDialog(Context context, String title, String items[], String cancelText, OnClickListener cancelListener, OnClickListener itemListener, int resIconId) {
    	
    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    	
    	if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setTitle(title);
    	// Tapping an item calls itemListener and then dismisses the dialog, so the negative button
    	// is the only other way to close it by button.
    	dialogBuilder.setItems(items, itemListener);
    	
    	dialogBuilder.setNegativeButton(cancelText, cancelListener);

        return dialogBuilder.create();
    }
    
    public static Dialog createRandomDialog(Context context, String title, String confirmText, String cancelText, OnClickListener confirmListener, OnClickListener cancelListener, View layout, int resIconId) {

    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    	
    	if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setTitle(title);
    	// The layout view is added to the dialog, so it must not already be attached to another
    	// parent.
    	dialogBuilder.setView(layout);
    	dialogBuilder.setPositiveButton(confirmText, confirmListener);
    	dialogBuilder.setNegativeButton(cancelText, cancelListener);
    	    	
        return dialogBuilder.create();
    }
    
    /**
     * Only items and an optional icon are set, with no title and no buttons. An item tap reports
     * the item and closes the dialog, and back or an outside touch cancels it.
     */
    public static Dialog createSelectDialog(Context context, String items[], OnClickListener itemListener, int resIconId) {
    	
    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    	
        if (resIconId != NO_ICON) {
	    	dialogBuilder.setIcon(resIconId);    		
    	}
    	
    	dialogBuilder.setItems(items, itemListener);
    	    	
        return dialogBuilder.create();

    }
}
