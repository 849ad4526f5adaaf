/*
 * LinearLayout that stores its measured width and height in public fields after every measure
 * pass, so other code can read the last measured size.
 */
package com.dalmelio.lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BitmapLayout extends LinearLayout
{
	public BitmapLayout(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	public int mWidth;
	public int mHeight;
	
	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		super.onMeasure( widthMeasureSpec, heightMeasureSpec );
		mWidth = getMeasuredWidth();
		mHeight = getMeasuredHeight();
		
		setMeasuredDimension( mWidth, mHeight );
	}

}
