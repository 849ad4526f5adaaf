package com.dalmelio.lib.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * FrameLayout that opens a menu by scrolling its content to X = -menuWidth and closes it by
 * scrolling back to 0.
 */
public class LbspSlideViewGroup extends FrameLayout
{
	/**
	 * In pixels. Must be set before toggling, because 0 makes opening a zero-length scroll.
	 */
	private int menuWidth;
	
	private Scroller scroller;

	private OnMenuChangeListener menuChangeListener;

	private boolean interceptTouchEnabled = false;
	private OnInterceptTouchListener interceptTouchListener;
	/**
	 * Set by toggleMenu and cleared in computeScroll once the scroller finishes. Toggles in
	 * between are ignored.
	 */
	private boolean menuMoving = false;
	private boolean drawingCacheEnabled = false;

	private Drawable shadowDrawable = null;
	private int shadowWidth = 0;

	/**
	 * Constructor
	 * 
	 * @param context context
	 * @param attrs attribute set
	 * @param defStyle android style
	 */
	public LbspSlideViewGroup( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );

		// init
		initScroller( context );
	}

	/**
	 * Constructor
	 * 
	 * @param context context
	 */
	public LbspSlideViewGroup( Context context )
	{
		this( context, null );
	}

	/**
	 * Constructor
	 * 
	 * @param context context
	 * @param attrs attribute set
	 */
	public LbspSlideViewGroup( Context context, AttributeSet attrs )
	{
		this( context, attrs, 0 );
	}

	/**
	 * Init scroller
	 * 
	 * @param context context
	 */
	private void initScroller( Context context )
	{
		scroller = new Scroller( context );
	}

	/**
	 * Set menu width
	 * 
	 * @param menuWidth
	 *            menu width
	 */
	public void setMenuWidth( int menuWidth )
	{
		this.menuWidth = menuWidth;
	}

	/**
	 * Use shadow drawable
	 * 
	 * @param use
	 *            use shadow
	 */
	public void useShadowDrawable( boolean use )
	{
		if ( use )
		{
			// Runs from transparent to about 30% black, so the shadow darkens toward its right
			// edge.
			int[] backColor = { Color.argb( 0, 0, 0, 0 ), Color.argb( 25, 0, 0, 0 ), Color.argb( 76, 0, 0, 0 ) };

			shadowDrawable = new GradientDrawable( GradientDrawable.Orientation.LEFT_RIGHT, backColor );
		}
		else
		{
			shadowDrawable = null;
		}

		invalidate();
	}

	/**
	 * Set shadow width
	 * 
	 * @param width
	 *            shadow width
	 */
	public void setShadowWidth( int width )
	{
		this.shadowWidth = width;
	}

	/**
	 * Toggle menu
	 * 
	 * @param animate
	 *            use animation
	 */
	public void toggleMenu( boolean animate )
	{
		if ( menuMoving )
		{
			return;
		}

		// With duration 0 the scroll still completes through computeScroll on the next frame.
		int duration = 0;
		if ( animate )
		{
			duration = 500;
		}

		menuMoving = true;

		setChildrenDrawingCache( true );

		// A negative X means open, so this closes, e.g. X -300 scrolls by +300 back to 0.
		if ( scroller.getCurrX() < 0 )
		{
			if ( menuChangeListener != null )
			{
				menuChangeListener.onCloseStarted();
			}
			scroller.startScroll( scroller.getCurrX(), scroller.getCurrY(), scroller.getCurrX() * -1, 0, duration );
		}
		else
		{
			if ( menuChangeListener != null )
			{
				menuChangeListener.onOpenStarted();
			}

			// Opens relative to the current X, e.g. from 0 to -300 for a width of 300.
			scroller.startScroll( scroller.getCurrX(), scroller.getCurrY(), menuWidth * -1, 0, duration );
		}

		invalidate();
	}

	/**
	 * Compute scroll
	 */
	@Override
	public void computeScroll()
	{
		// The completion branch runs once per toggle, because menuMoving is cleared there.
		if ( !scroller.isFinished() && scroller.computeScrollOffset() )
		{
			scrollTo( scroller.getCurrX(), scroller.getCurrY() );

			invalidate();
		}
		else
		{
			if ( menuMoving )
			{
				menuMoving = false;

				setChildrenDrawingCache( false );

				// Open is reported for X at or below -menuWidth and close for X at or above 0.
				// Values in between report nothing.
				if ( scroller.getCurrX() <= menuWidth * -1 )
				{
					if ( menuChangeListener != null )
					{
						menuChangeListener.onOpenCompleted();
					}
				}
				else if ( scroller.getCurrX() >= 0 )
				{
					if ( menuChangeListener != null )
					{
						menuChangeListener.onCloseCompleted();
					}
				}
			}
		}
	}

	/**
	 * Draw override
	 */
	@Override
	protected void dispatchDraw( Canvas canvas )
	{
		super.dispatchDraw( canvas );

		// Drawn after the children so it lies over them. A width of 0 draws nothing.
		if ( shadowDrawable != null && shadowWidth != 0 )
		{
			int startPoint = getLeft();
			// Spans shadowWidth to the left of getLeft(), e.g. left 0 and width 20 gives -20 to 0.
			shadowDrawable.setBounds( startPoint - shadowWidth, 0, startPoint, getHeight() );
			shadowDrawable.draw( canvas );
		}
	}

	/**
	 * Set child view drawing cache
	 * 
	 * @param enable
	 *            enable boolean
	 */
	private void setChildrenDrawingCache( boolean enable )
	{
		// Children change only when the state flips. GONE children are skipped.
		if ( drawingCacheEnabled != enable )
		{
			drawingCacheEnabled = enable;

			int childCount = this.getChildCount();
			for ( int i = 0; i < childCount; i++ )
			{
				View child = getChildAt( i );

				if ( child.getVisibility() != View.GONE )
				{
					child.setDrawingCacheEnabled( enable );
				}
			}
		}
	}

	/**
	 * On intercept touch event
	 */
	@Override
	public boolean onInterceptTouchEvent( MotionEvent ev )
	{
		if ( interceptTouchEnabled )
		{
			// if clicked area is non menu layout
			if ( ev.getX() > menuWidth )
			{
				if ( interceptTouchListener != null )
				{
					interceptTouchListener.onInterceptTouchAction( menuMoving );
				}

				// Intercepting hands the rest of the gesture to this view's onTouchEvent.
				return true;
			}

		}

		return super.onInterceptTouchEvent( ev );
	}

	/**
	 * Set enable intercept touch
	 * 
	 * @param enable
	 *            enable boolean
	 */
	public void setEnableInterceptTouch( boolean enable )
	{
		interceptTouchEnabled = enable;
	}

	/**
	 * Menu changed listener interface
	 */
	public static interface OnMenuChangeListener
	{
		public void onOpenStarted();
		public void onOpenCompleted();
		public void onCloseStarted();
		public void onCloseCompleted();
	}

	/**
	 * Set menu changed listener
	 * 
	 * @param listener menu changed listener
	 */
	public void setOnMenuChangeListener( OnMenuChangeListener listener )
	{
		menuChangeListener = listener;
	}

	/**
	 * Intercept touch listener interface
	 */
	public static interface OnInterceptTouchListener
	{
		public void onInterceptTouchAction( boolean isMenuMoving );
	}

	/**
	 * Set intercept touch listener
	 * 
	 * @param listener intercept touch listener
	 */
	public void setOnInterceptTouchListener( OnInterceptTouchListener listener )
	{
		interceptTouchListener = listener;
	}

}
