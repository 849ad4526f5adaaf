/*
 * Base type of every map overlay item: it keeps the group id set within this package, a per-object
 * item id and a visibility flag. Subclasses override setVisibility, loadData and onItemRemoved.
 */
package com.dalmelio.lib.core.map;

import android.content.Context;

public abstract class LbspMapOverlayItem {
	
	private int groupId;
	/**
	 * identityHashCode is fixed for this object's lifetime, but two live objects can share the
	 * same value.
	 */
	private final int itemId = System.identityHashCode(this);
	private boolean isVisible = true;
	
	public void setVisibility(boolean visible)	{
		isVisible = visible;
	}
	
	/* Accessors methods */
	public final boolean isVisible()	{
		return this.isVisible;
	}
	public final int getGroupId()	{
		return this.groupId;
	}
	public final int getItemId()	{
		return this.itemId;
	}
	/* Common Methods */
	void setGroupId(int groupId)	{
		this.groupId = groupId;
	}
	
	/* Pure virtual Methods */
	protected abstract boolean loadData(Context context);
	
	/* Virtual Methods */
	void onItemRemoved()	{
		
	}
}
