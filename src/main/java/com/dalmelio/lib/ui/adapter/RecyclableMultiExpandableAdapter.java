/*
 * Abstract expandable-list adapter over group items that each supply their own children, child
 * count and child selectability. For both group and child rows, the subclass picks a layout id, a
 * recycled row is reused only if its stored layout id matches, and otherwise a new row is
 * inflated, given typefaces, handed a Holder and bound. Group and child rows use separate tag keys
 * and separate weak-reference lists, so recovery from an out-of-memory error recycles only the
 * kind of row being built.
 */
package com.dalmelio.lib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dalmelio.lib.ui.adapter.item.MultiExpandableItem;
import com.dalmelio.lib.ui.font.TypefaceManager;
import com.dalmelio.lib.ui.view.util.ViewRecycler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class RecyclableMultiExpandableAdapter<P extends MultiExpandableItem<C>, C> extends BaseExpandableListAdapter
{
	private Context context					= null;
	private List<P> groups 					= null;
	private List<WeakReference<View>> groupRecycledViews	= new ArrayList<WeakReference<View>>();
	private List<WeakReference<View>> childRecycledViews	= new ArrayList<WeakReference<View>>();
	
	public RecyclableMultiExpandableAdapter(Context context, List<P> groups)
	{
		this.context = context;
		this.groups = groups;
	}

	@Override
	public C getChild(int groupPosition, int childPosition)
	{
		// A missing or null group has no child here; getChildrenCount and isChildSelectable treat
		// it the same way, returning 0 and false.
		if (groups != null && groups.size() > groupPosition)
		{
			P parent = groups.get(groupPosition);
			
			if (parent != null)
			{
				return parent.getChildItem(childPosition);
			}
		}
		
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Child ids are child positions alone, so the same values repeat in every group.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		if (groups != null && groups.size() > groupPosition)
		{
			P parent = groups.get(groupPosition);
			
			if (parent != null)
			{
				return parent.getChildCount();
			}
		}
		
		return 0;
	}

	@Override
	public P getGroup(int groupPosition)
	{
		if (groups != null && groups.size() > groupPosition)
		{
			return groups.get(groupPosition);
		}
		
		return null;
	}

	@Override
	public int getGroupCount()
	{
		if (groups != null)
		{
			return groups.size();
		}
		
		return 0;
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}
	
	public abstract int getGroupResourceId(P groupItem);
	public abstract int getChildResourceId(C childItem);
	
	public abstract Holder getGroupViewHolder(int resId, View view);
	public abstract void setGroupViewData(Holder viewHolder, int groupPosition, P groupItem);
	
	public abstract Holder getChildViewHolder(int resId, View view);
	public abstract void setChildViewData(Holder viewHolder, int groupPosition, int childPosition, C childItem);

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		P groupItem = getGroup(groupPosition);
		// groupItem is null for an out-of-range position, and that null still reaches
		// getGroupResourceId and setGroupViewData.
		int resId = getGroupResourceId(groupItem);
		boolean isNeedReRendering = false;
		
		// A non-null convertView is expected to carry the layout-id tag set below; its value
		// decides between rebinding and re-inflating.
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
			setGroupViewData((Holder) convertView.getTag(2130706434), groupPosition, groupItem);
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
				setGroupViewData(viewHolder, groupPosition, groupItem);
			}
			catch (OutOfMemoryError error)
			{
				// Recovery is tried only while more group rows are tracked than the parent holds,
				// for example 10 tracked against 6 children. Half are recycled and the call is
				// retried with a null convertView, which forces a fresh inflation that is then
				// tracked.
				if (groupRecycledViews.size() > parent.getChildCount())
				{
					ViewRecycler.recycleAdapterHalf(groupRecycledViews);
					return getGroupView(groupPosition, isExpanded, null, parent);
				}
				else
				{
					throw error;
				}
			}
			
			// Replacements for a row of another layout are not added to the tracked list.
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
		C childItem = getChild(groupPosition, childPosition);
		// childItem is null when either position is out of range.
		int resId = getChildResourceId(childItem);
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
			setChildViewData((Holder) convertView.getTag(2130706436), groupPosition, childPosition, childItem);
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
				setChildViewData(viewHolder, groupPosition, childPosition, childItem);
			}
			catch (OutOfMemoryError error)
			{
				// Same recovery as for groups, counted against the child list only.
				if (childRecycledViews.size() > parent.getChildCount())
				{
					ViewRecycler.recycleAdapterHalf(childRecycledViews);
					return getChildView(groupPosition, childPosition, isLastChild, null, parent);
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
		// Ids are positional, so they are reported as unstable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		if (groups != null && groups.size() > groupPosition)
		{
			P parent = groups.get(groupPosition);
			
			if (parent != null)
			{
				return parent.isChildSelectable(childPosition);
			}
		}
		
		return false;
	}
	
	public void setItemList(List<P> groups)
	{
		// Swaps the list reference only; nothing here notifies observers.
		this.groups = groups;
	}
	
	public List<P> getItemList()
	{
		return groups;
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
