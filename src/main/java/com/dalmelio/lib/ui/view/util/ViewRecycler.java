package com.dalmelio.lib.ui.view.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dalmelio.lib.ui.adapter.RecyclableBaseAdapter;
import com.dalmelio.lib.ui.adapter.RecyclableMultiExpandableAdapter;
import com.dalmelio.lib.ui.adapter.RecyclableSingleExpandableAdapter;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * View recycler
 */
public final class ViewRecycler {

  /**
   * Recycles a view recursively.
   * <p>
   * Also, this clears resources like bitmap drawables of views recursively.
   *
   * @param view - a starting point view which must not be null
   */
  public static void recycleViews(View view) {
    recursiveRecycle(view);

    // Let the gc collect as many as possible.
    System.gc();
  }

  /**
   * Recycles only drawables of a view recursively.
   *
   * @param view - a starting point view which must not be null
   */
  public static void recycleDrawables(View view) {
    recursiveRecycleDrawables(view);

    // Let the gc collect as many as possible.
    System.gc();
  }

  /**
   * Recycles half part of views recursively from the given list.
   * @param viewLst       - List that has views
   */
  public static void recycleAdapterHalf(List<WeakReference<View>> viewLst) {
    // 1. Find half part
    int halfPosition = viewLst.size()/2;
    // subList is a view backed by viewLst, so all recycling must finish before viewLst is changed
    // below. For 5 entries, only the first 2 are recycled; an empty list does nothing.
    List<WeakReference<View>> recycleSubView = viewLst.subList(0, halfPosition);

    // 2. Recycle each view
    WeakReference<View> weakReference;
    View recycleView;
    for (Iterator<WeakReference<View>> recycleHalfIterator = recycleSubView.iterator(); recycleHalfIterator.hasNext();) {
      weakReference = recycleHalfIterator.next();
      // A reference whose view was already collected gives null, which recursiveRecycle ignores.
      recycleView = weakReference.get();
      ViewRecycler.recursiveRecycle(recycleView);
    }

    // 3. Remove the recycled from the list
    for (int position = 0; position < halfPosition; position++) {
      // Each removal shifts the rest left, so removing index 0 halfPosition times drops exactly
      // the recycled entries.
      viewLst.remove(0);
    }

    // Let the gc collect recursive view with their children.
    System.gc();
  }

  /*
   * Call this with caution;
   * This recycles the every view.
   */
  public static void recursiveRecycleDrawables(View view) {
    if (view == null)
      return;

    // An AdapterView and everything below it are left untouched, including its own background.
    if (view instanceof AdapterView)
      return;

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup)view;
      int childCount = viewGroup.getChildCount();

      // Children are cleared first, then this view's own drawables. No view is removed from its
      // parent.
      for (int i=0; i<childCount; i++) {
        recursiveRecycleDrawables(viewGroup.getChildAt(i));
      }
    }

    view.destroyDrawingCache();

    // Remove callback of drawings and set null.
    if (view instanceof ImageView) {
      ImageView imageView = (ImageView) view;
      Drawable viewDrawable = imageView.getDrawable();
      if (viewDrawable != null) {
        // Detach the callback first so the drawable no longer refers back to this view.
        viewDrawable.setCallback(null);
        imageView.setImageDrawable(null);
      }
    }

    Drawable bgViewDrawable = view.getBackground();

    if (bgViewDrawable != null) {
      bgViewDrawable.setCallback(null);
      view.setBackground(null);
    }
  }

  /*
   * Call this with caution;
   * the children are removed from the view group and recycled.
   */
  public static void recursiveRecycle(View view) {
    if (view == null)
      return;

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup)view;

      // AdapterView children are not walked or removed here; AdapterView does not support
      // removeAllViews(), so its adapter is asked to recycle instead.
      if (viewGroup instanceof AdapterView) {
        Adapter adapter = ((AdapterView<?>) viewGroup).getAdapter();

        if (adapter instanceof RecyclableBaseAdapter) {
          ((RecyclableBaseAdapter) adapter).recycleAdapterAll();
        }
        else if (adapter instanceof RecyclableSingleExpandableAdapter) {
          ((RecyclableSingleExpandableAdapter) adapter).recycleAdapterAll();
        }
        else if (adapter instanceof RecyclableMultiExpandableAdapter) {
          ((RecyclableMultiExpandableAdapter) adapter).recycleAdapterAll();
        }
      }
      else {
        // Remove the views from the parent.
        int childCount = viewGroup.getChildCount();
        // childCount is read once, which stays valid because no child is removed until the loop
        // ends.
        for (int i=0; i<childCount; i++) {
          recursiveRecycle(viewGroup.getChildAt(i));
        }

        // Children are detached only after each has been recycled.
        viewGroup.removeAllViews();
      }
    }

    view.destroyDrawingCache();

    // Remove callback of drawings and set null.
    if (view instanceof ImageView) {
      ImageView imageView = (ImageView) view;
      Drawable viewDrawable = imageView.getDrawable();
      if (viewDrawable != null) {
        viewDrawable.setCallback(null);
        imageView.setImageDrawable(null);
      }
    }

    Drawable bgViewDrawable = view.getBackground();

    if (bgViewDrawable != null) {
      bgViewDrawable.setCallback(null);
      view.setBackground(null);
    }
  }

  /*
   * Recycles the children of the group, but doesn't remove the group itself from its parent.
   */
  public static void recursiveRecycle2(ViewGroup view) {
    // Unlike recursiveRecycle, this group's drawing cache is kept and only its background is
    // cleared.
    if (view == null)
      return;

    if (view instanceof AdapterView) {
      Adapter adapter = ((AdapterView<?>) view).getAdapter();

      if (adapter instanceof RecyclableBaseAdapter) {
        ((RecyclableBaseAdapter) adapter).recycleAdapterAll();
      }
      else if (adapter instanceof RecyclableSingleExpandableAdapter) {
        ((RecyclableSingleExpandableAdapter) adapter).recycleAdapterAll();
      }
      else if (adapter instanceof RecyclableMultiExpandableAdapter) {
        ((RecyclableMultiExpandableAdapter) adapter).recycleAdapterAll();
      }
    }
    else {
      // Remove the views from the parent.
      int childCount = view.getChildCount();
      for (int i=0; i<childCount; i++) {
        recursiveRecycle(view.getChildAt(i));
      }

      view.removeAllViews();
    }

    Drawable bgViewDrawable = view.getBackground();

    if (bgViewDrawable != null) {
      bgViewDrawable.setCallback(null);
      view.setBackground(null);
    }
  }
}
