package com.dalmelio.lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that keeps touches from its children while it is not clickable.
 */
public class LbspMenuViewGroup extends RelativeLayout
{
	/**
	 * Constructor
	 * 
	 * @param context context
	 */
	public LbspMenuViewGroup( Context context )
	{
		this( context, null );
	}

	/**
	 * Constructor
	 * 
	 * @param context context
	 * @param attrs attribute set
	 */
	public LbspMenuViewGroup( Context context, AttributeSet attrs )
	{
		this( context, attrs, 0 );
	}

	/**
	 * Constructor
	 * 
	 * @param context context
	 * @param attrs attribute set
	 * @param defStyle android style
	 */
	public LbspMenuViewGroup( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
	}

	/**
	 * On intercept touch event
	 */
	@Override
	public boolean onInterceptTouchEvent( MotionEvent ev )
	{
		// if it is uninterceptable area, touch event discard
		if ( !this.isClickable() )
		{
			// Intercepting sends the rest of the gesture to this view's own onTouchEvent, so no
			// child receives it.
			return true;
		}

		return super.onInterceptTouchEvent( ev );
	}

}
