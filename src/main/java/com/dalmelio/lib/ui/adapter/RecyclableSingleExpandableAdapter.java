/*
 * Abstract expandable-list adapter in which each item of one flat list serves as both a group and
 * the child shown beneath it. getChild ignores childPosition and returns the group's own item,
 * child ids equal the group position, and children are never selectable. Subclasses supply
 * getChildrenCount as well as layouts, holders and binding. Group and child rows are each reused
 * only when a tagged layout id matches, and each kind is otherwise inflated, given typefaces and
 * tracked weakly in its own list for recycling under memory pressure.
 */
package com.dalmelio.lib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dalmelio.lib.ui.font.TypefaceManager;
import com.dalmelio.lib.ui.view.util.ViewRecycler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class RecyclableSingleExpandableAdapter<T> extends BaseExpandableListAdapter
{
	private Context context = null;
	private List<T> items	= null;
	private List<WeakReference<View>> groupRecycledViews	= new ArrayList<WeakReference<View>>();
	private List<WeakReference<View>> childRecycledViews	= new ArrayList<WeakReference<View>>();
	
	public RecyclableSingleExpandableAdapter(Context context, List<T> items)
	{
		this.context	= context;
		this.items		= items;
	}

	@Override
	public T getChild(int groupPosition, int childPosition)
	{
		// childPosition is ignored: every child of a group is the group item itself, or null when
		// the group position is out of range.
		if (items != null && items.size() > groupPosition)
		{
			return items.get(groupPosition);
		}
		
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Every child in a group shares the group position as its id.
		return groupPosition;
	}

	@Override
	public T getGroup(int groupPosition)
	{
		if (items != null && items.size() > groupPosition)
		{
			return items.get(groupPosition);
		}
		
		return null;
	}

	@Override
	public int getGroupCount()
	{
		if (items != null)
		{
			return items.size();
		}
		
		return 0;
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}
	
	public abstract int getGroupResourceId(T item);
	public abstract int getChildResourceId(T item);
	
	public abstract Holder getGroupViewHolder(int resId, View view);
	public abstract void setGroupViewData(Holder viewHolder, int groupPosition, T item);
	
	public abstract Holder getChildViewHolder(int resId, View view);
	public abstract void setChildViewData(Holder viewHolder, int groupPosition, int childPosition, T item);

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		T item = getGroup(groupPosition);
		// item is null past the end of the list and is still passed to getGroupResourceId and
		// setGroupViewData.
		int resId = getGroupResourceId(item);
		boolean isNeedReRendering = false;
		
		// The stored layout id decides reuse: a row tagged with one layout that is offered for an
		// item needing another is dropped, and a new row is inflated.
		if (convertView != null)
		{
			// tag 2130706433 holds the group layout id, tag 2130706434 the group view holder
			if ((Integer) convertView.getTag(2130706433) != resId)
			{
				isNeedReRendering = true;
			}
		}
		
		if (convertView != null && !isNeedReRendering)
		{
			setGroupViewData((Holder) convertView.getTag(2130706434), groupPosition, item);
		}
		else
		{
			try
			{
				LayoutInflater inflater = LayoutInflater.from(context);
				// Inflated without a parent, so the root's layout attributes are not turned into
				// layout params here.
				convertView = inflater.inflate(resId, null);
 
				TypefaceManager.getInstance(context.getApplicationContext()).recursiveSetTypeface(convertView);
				
				Holder viewHolder = getGroupViewHolder(resId, convertView);
				convertView.setTag(2130706434, viewHolder);
				convertView.setTag(2130706433, resId);
				setGroupViewData(viewHolder, groupPosition, item);
			}
			catch (OutOfMemoryError error)
			{
				// Recovery runs only while more group rows are tracked than the parent holds; half
				// are recycled and the call is repeated with the current convertView, otherwise
				// the error propagates.
				if (groupRecycledViews.size() > parent.getChildCount())
				{
					ViewRecycler.recycleAdapterHalf(groupRecycledViews);
					return getGroupView(groupPosition, isExpanded, convertView, parent);
				}
				else
				{
					throw error;
				}
			}
			
			// Rows built to replace a mismatched convertView are not tracked.
			if (!isNeedReRendering)
			{
				groupRecycledViews.add(new WeakReference<View>(convertView));
			}
		}
		
		return convertView;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		T child = getChild(groupPosition, childPosition);
		// The child layout is chosen from the same item as the group layout, so one item drives
		// two layouts.
		int resId = getChildResourceId(child);
		boolean isNeedReRendering = false;
		
		if (convertView != null)
		{
			// tag 2130706435 holds the child layout id, tag 2130706436 the child view holder
			if ((Integer) convertView.getTag(2130706435) != resId)
			{
				isNeedReRendering = true;
			}
		}
		
		if (convertView != null && !isNeedReRendering)
		{
			setChildViewData((Holder) convertView.getTag(2130706436), groupPosition, childPosition, child);
		}
		else
		{
			try
			{
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(resId, null);
 
				TypefaceManager.getInstance(context.getApplicationContext()).recursiveSetTypeface(convertView);
				
				Holder viewHolder = getChildViewHolder(resId, convertView);
				convertView.setTag(2130706436, viewHolder);
				convertView.setTag(2130706435, resId);
				setChildViewData(viewHolder, groupPosition, childPosition, child);
			}
			catch (OutOfMemoryError error)
			{
				// Child-row recovery counts only childRecycledViews against the parent's child
				// count.
				if (childRecycledViews.size() > parent.getChildCount())
				{
					ViewRecycler.recycleAdapterHalf(childRecycledViews);
					return getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
				}
				else
				{
					throw error;
				}
			}
			
			if (!isNeedReRendering)
			{
				childRecycledViews.add(new WeakReference<View>(convertView));
			}
		}
		
		return convertView;
	}

	@Override
	public boolean hasStableIds()
	{
		// Reported as stable even though the ids above follow list positions.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Children are never selectable, whatever the positions.
		return false;
	}
	
	public void setItemList(List<T> itemList)
	{
		// Swaps the list reference only; nothing here notifies observers.
		this.items = itemList;
	}
	
	public List<T> getItemList()
	{
		return items;
	}
	
	public Context getContext()
	{
		return context;
	}
	
	public void recycleAdapterAll()
	{
		// Group rows are recycled first, then child rows; a referent may be null once collected.
		for (WeakReference<View> groupViewRef : groupRecycledViews)
		{
			ViewRecycler.recursiveRecycle(groupViewRef.get());
		}
		
		for (WeakReference<View> childViewRef : childRecycledViews)
		{
			ViewRecycler.recursiveRecycle(childViewRef.get());
		}
	}
}
