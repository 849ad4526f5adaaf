/*
 * Reads and writes one string under the push key in the private "talterel" preferences file,
 * shared by both methods through the same name and key.
 */
package com.talterel.map.cn;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefers
{

	public static final String	PREFERNCES_NAME				= "talterel";

	public static final String PREFERNCES_KEY_PUSH = "push";
	
	public static String getPrefPUSH(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(PREFERNCES_NAME, 0);
		// An empty string is returned until setPrefPUSH has stored a value.
		return pref.getString(PREFERNCES_KEY_PUSH, "");
	}

	public static void setPrefPUSH(Context context, String strPush)
	{
		SharedPreferences pref = context.getSharedPreferences(PREFERNCES_NAME, 0);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(PREFERNCES_KEY_PUSH, strPush);
		// commit writes synchronously, so a following getPrefPUSH sees the new value.
		editor.commit();
	}

	
}
