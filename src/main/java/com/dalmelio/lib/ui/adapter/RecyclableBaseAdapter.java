/*
 * Abstract list adapter that picks a row layout per item, reuses a row only when its stored layout
 * id matches, and otherwise inflates a new row, applies typefaces, builds a Holder and binds data.
 * Rows inflated for a null convertView are tracked weakly, so they can be recycled when memory
 * runs out or when recycleAdapterAll is called.
 */
package com.dalmelio.lib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmelio.lib.ui.font.TypefaceManager;
import com.dalmelio.lib.ui.view.util.ViewRecycler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class RecyclableBaseAdapter<T> extends BaseAdapter
{
	private Context context				= null;
	private List<T> items				= null;
	private List<WeakReference<View>> recycledViews = new ArrayList<WeakReference<View>>();
	
	public RecyclableBaseAdapter(Context context, List<T> items)
	{
		this.context	= context;
		this.items		= items;
	}
	
	@Override
	public int getCount()
	{
		if (items != null)
		{
			return items.size();
		}
		
		return 0;
	}
	
	@Override
	public long getItemId(int position)
	{
		// Ids are positions, so an item's id changes when the list is reordered.
		return position;
	}
	
	@Override
	public T getItem(int position)
	{
		// Out-of-range positions yield null, and getView still passes that null to getResourceId
		// and setViewData.
		if (items != null && items.size() > position)
		{
			return items.get(position);
		}
		
		return null;
	}
	
	public abstract int getResourceId(T item);
	public abstract Holder getViewHolder(int resId, View view);
	public abstract void setViewData(Holder viewHolder, int position, T item);
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		T item = getItem(position);
		int resId = getResourceId(item);
		boolean isNeedReRendering = false;
		
		if (convertView != null)
		{
			// tag 2130706433 holds the layout id, tag 2130706434 the view holder
			if ((Integer) convertView.getTag(2130706433) != resId)
			{
				isNeedReRendering = true;
			}
		}
		
		// A recycled row built from another layout is dropped and a new one is inflated instead.
		if (convertView != null && !isNeedReRendering)
		{
			setViewData((Holder) convertView.getTag(2130706434), position, item);
		}
		else
		{
			View originalView = convertView;
			try
			{
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(resId, null);
				 
				TypefaceManager.getInstance(context.getApplicationContext()).recursiveSetTypeface(convertView);
				 
				Holder viewHolder = getViewHolder(resId, convertView);
				convertView.setTag(2130706434, viewHolder);
				convertView.setTag(2130706433, resId);
				setViewData(viewHolder, position, item);
			}
			catch (OutOfMemoryError error)
			{
				// Recovery is tried only while more rows are tracked than the parent holds, for
				// example 12 tracked against 8 children; half are recycled and the call is retried
				// with the original convertView, otherwise the error propagates.
				if (recycledViews.size() > parent.getChildCount())
				{
					ViewRecycler.recycleAdapterHalf(recycledViews);
					return getView(position, originalView, parent);
				}
				else
				{
					throw error;
				}
			}
			
			// Replacements for a mismatched convertView are not tracked.
			if (!isNeedReRendering)
			{
				recycledViews.add(new WeakReference<View>(convertView));
			}
		}
		
		return convertView;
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
		// A referent may be null once its row has been collected.
		for (WeakReference<View> viewRef : recycledViews)
		{
			ViewRecycler.recursiveRecycle(viewRef.get());
		}
	}
}
