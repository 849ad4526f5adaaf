/*
 * Base for the request classes: the constructor keeps the context and gives each instance its own
 * APIManager and Prefs, plus both databases obtained through getInstance, all protected for
 * subclasses to use.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.db.APMSDB;
import com.valtarel.sdk.db.TASDB;

public class BaseRequest {
	protected APIManager apiManager;
	protected Context mContext;
	protected Prefs mPrefs;
	protected TASDB mTasDB;
	protected APMSDB mDB;
	
	public BaseRequest(Context context) {
		mContext = context;
		apiManager = new APIManager(mContext);
		mPrefs = new Prefs(mContext);
		mTasDB = TASDB.getInstance(mContext);
		mDB = APMSDB.getInstance(mContext);
	}
}
