package com.dalmelio.lib.core.map;

/**
 * @brief Screen area of a map view in pixels: left, top, right, bottom.
 */
public class LbspMapRect {
	final int left;
	final int top;
	final int right;
	final int bottom;

	public LbspMapRect(int left, int top, int right, int bottom)	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
