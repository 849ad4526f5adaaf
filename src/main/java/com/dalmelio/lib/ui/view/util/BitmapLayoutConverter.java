package com.dalmelio.lib.ui.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelio.lib.common.util.BitmapWrapper;
import com.dalmelio.lib.ui.view.BitmapLayout;

/**
 * Compose a bitmap from {@link com.dalmelio.lib.ui.view.BitmapLayout BitmapLayout}.
 */
public final class BitmapLayoutConverter {

  // getBitmapFromLayout
  /**
   * Returns a bitmap created from {@link com.dalmelio.lib.ui.view.BitmapLayout BitmapLayout} with specified config.
   * <p>
   * If you want to get bitmap from the {@code layoutId} instead of lone argument {@code layout}, use the other method like {@link #getBitmapFromLayout(android.content.Context, int) getBitmapFromLayout(Context, int)} or {@link #getBitmapFromLayout(android.content.Context, int, android.graphics.Bitmap.Config) getBitmapFromLayout(Context, int, Bitmap.Config)} .
   * 
   * @param bitmapLayout - {@link com.dalmelio.lib.ui.view.BitmapLayout BitmapLayout}
   * @param bitmapConfig - config of the bitmap
   * @return Bitmap.
   * If cannot generate a bitmap from given arguments, returns {@code null}.
   */
  public static Bitmap getBitmapFromLayout(BitmapLayout bitmapLayout, Bitmap.Config bitmapConfig) {
    // Either argument being null yields null rather than an exception, matching the null contract
    // of the other overloads.
    if ((bitmapLayout == null) || (bitmapConfig == null))
      return null;

    // The sizes are taken from the layout's current measured size and passed straight to measure()
    // below.
    int widthSpec = View.MeasureSpec.getSize(bitmapLayout.getMeasuredWidth());
    int heightSpec = View.MeasureSpec.getSize(bitmapLayout.getMeasuredHeight());

    bitmapLayout.measure(widthSpec, heightSpec);

    // The bitmap size comes from mWidth and mHeight after measuring, not from getMeasuredWidth()
    // or getMeasuredHeight().
    int width = bitmapLayout.mWidth;
    int height = bitmapLayout.mHeight;

    // Layout must run before draw() so the view and its children have bounds; without it the
    // canvas gets nothing at the intended positions.
    bitmapLayout.layout(0, 0, width, height);

    Bitmap bitmap = BitmapWrapper.createBitmap(width, height, bitmapConfig);
    // A null from BitmapWrapper (for example a failed allocation) is passed on as null, not
    // thrown.
    if (bitmap == null) {
      return null;
    }

    Canvas cvs = new Canvas(bitmap);
    // Clear every pixel to transparent so areas the layout leaves undrawn stay see-through,
    // whatever the returned bitmap held.
    cvs.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    bitmapLayout.draw(cvs);
    return bitmap;
  }

  // getBitmapFromLayout
  /**
   * Returns a bitmap created from {@link com.dalmelio.lib.ui.view.BitmapLayout BitmapLayout} with {@code Bitmap.Config.ARGB_8888}.
   * <p>
   * If you want to get bitmap from the {@code layoutId} instead of lone argument {@code layout}, use the other method like {@link #getBitmapFromLayout(android.content.Context, int) getBitmapFromLayout(Context, int)} or {@link #getBitmapFromLayout(android.content.Context, int, android.graphics.Bitmap.Config) getBitmapFromLayout(Context, int, Bitmap.Config)} .
   *
   * @param bitmapLayout - {@link com.dalmelio.lib.ui.view.BitmapLayout BitmapLayout}
   * @return Bitmap.
   * If cannot generate a bitmap from given arguments, returns {@code null}.
   */
  public static Bitmap getBitmapFromLayout(BitmapLayout bitmapLayout) {
    return getBitmapFromLayout(bitmapLayout, Bitmap.Config.ARGB_8888);
  }

  // getBitmapFromLayout
  /**
   * Returns a bitmap created from {@link com.dalmelio.lib.ui.view.BitmapLayout BitmapLayout} with specified config.
   *
   * @param context    - context
   * @param layoutId   - layout
   * @param bitmapConfig - config
   * @return Bitmap.
   * If cannot generate a bitmap from given arguments, returns {@code null}.
   */
  public static Bitmap getBitmapFromLayout(Context context, int layoutId, Bitmap.Config bitmapConfig) {
    if (context == null || bitmapConfig == null)
      return null;

    LayoutInflater inflater = LayoutInflater.from(context);

    // Inflating with no parent means the root's own layout params are not applied and the view is
    // not attached anywhere.
    View layout = inflater.inflate(layoutId, null);

    // A layout whose root is not a BitmapLayout gives null, same as bad arguments.
    if (layout != null && layout instanceof BitmapLayout) {
      return getBitmapFromLayout((BitmapLayout) layout, bitmapConfig);
    }

    return null;
  }

  // getBitmapFromLayout
  /**
   * Returns a bitmap created from {@link com.dalmelio.lib.ui.view.BitmapLayout BitmapLayout} with {@code Bitmap.Config.ARGB_8888}.
   *
   * @param context  - context
   * @param layoutId - layout
   * @return Bitmap.
   * If cannot generate a bitmap from given arguments, returns {@code null}.
   */
  public static Bitmap getBitmapFromLayout(Context context, int layoutId) {
    return getBitmapFromLayout(context, layoutId, Bitmap.Config.ARGB_8888);
  }
}
