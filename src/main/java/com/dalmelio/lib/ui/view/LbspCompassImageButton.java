package com.dalmelio.lib.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Image button that draws its drawable rotated counter-clockwise by angle degrees.
 */
public final class LbspCompassImageButton extends ImageButton
{
	private int angle = 0;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            context
	 */
	public LbspCompassImageButton( Context context )
	{
		super( context );

	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            context
	 * @param attrs
	 *            attribute set
	 */
	public LbspCompassImageButton( Context context, AttributeSet attrs )
	{
		super( context, attrs );

	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            context
	 * @param attrs
	 *            attribute set
	 * @param defStyle
	 *            android style
	 */
	public LbspCompassImageButton( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );

	}

	/**
	 * On measure
	 */
	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		super.onMeasure( widthMeasureSpec, heightMeasureSpec );
		setMeasuredDimension( getMeasuredWidth(), getMeasuredHeight() );
	}

	/**
	 * Set compass image angle
	 * 
	 * @param angle
	 *            angle int
	 */
	public void setAngle( int angle )
	{
		// Redraws only when the angle actually changes.
		if ( this.angle != angle )
		{
			this.angle = angle;

			invalidate();
		}
	}

	/**
	 * Return compass image angle
	 * 
	 * @return angle int
	 */
	public int getAngle()
	{
		return angle;
	}

	/**
	 * On draw
	 */
	@Override
	protected void onDraw( Canvas canvas )
	{

		// Only 1 to 359 rotate. 0, 360 and any value outside that range, e.g. 370 or -10, draw the
		// image unrotated.
		if ( angle > 0 && angle < 360 )
		{
			Drawable drawable = getDrawable();

			if ( drawable != null )
			{
				Rect rect = drawable.getBounds();

				if ( rect != null )
				{
					canvas.save();
					// Centers horizontally with integer division, e.g. width 100 and drawable 60
					// gives an offset of 20.
					canvas.translate( ( getWidth() - rect.width() ) / 2, rect.top );
					// The negated angle turns the image counter-clockwise about the drawable's
					// centre in the translated coordinates.
					canvas.rotate( angle * -1, ( rect.right - rect.left ) / 2, ( rect.bottom - rect.top ) / 2 );
					drawable.draw( canvas );
					canvas.restore();

					return;
				}
			}
		}

		// ondraw only draw simple image
		super.onDraw( canvas );

	}

}
