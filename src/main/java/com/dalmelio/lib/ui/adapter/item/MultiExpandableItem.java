/*
 * Contract for an item exposing indexed children and per-child selectability.
 */
package com.dalmelio.lib.ui.adapter.item;

public interface MultiExpandableItem<T>
{
	public int getChildCount();
	public T getChildItem(int index);
	public boolean isChildSelectable(int index);
}
