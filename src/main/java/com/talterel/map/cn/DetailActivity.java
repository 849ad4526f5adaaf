/*
 * An activity whose creation step only calls the base class, setting no layout.
 */
package com.talterel.map.cn;

import android.app.Activity;
import android.os.Bundle;

public class DetailActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
