/*
 * Maps a line name to a drawable id by name lookup, so "L2" becomes "pin_l2"; getIdentifier
 * returns 0 when no such drawable exists.
 */
package com.talterel.map.cn.roadsearch.util;

import android.content.Context;

public class SubwayLineColorUtil {
	public static int getSubwayLineResource(Context context, String lineName) {
		int convertView_res;
		String imageName = "pin_" + lineName.toLowerCase();
		String packageName = context.getPackageName();
		convertView_res = context.getResources().getIdentifier(imageName, "drawable", packageName);
		return convertView_res;
	}
}
