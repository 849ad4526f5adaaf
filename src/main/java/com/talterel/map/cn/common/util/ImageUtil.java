/*
 * Thin wrappers over ContextCompat and View for colours, drawables and backgrounds.
 * setCountTextColor puts a number into a text template and colours it with a span.
 */
package com.talterel.map.cn.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talterel.map.cn.R;

public class ImageUtil {

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static Drawable getImageDrawabe(Context context, int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    public static void setImageBackground(Context context, View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Puts count in place of "{count}" in text and shows the number in the highlight colour.
     */
    public static void setCountTextColor(Context context, TextView textView, String text, String count) {
        // The index is taken in the template before replacement, because the number starts where
        // the placeholder began. "You have {count} items" with "12" puts "12" at index 9 and
        // colours 9 to 11.
        int start = text.indexOf("{count}");
        if (start < 0) {
            textView.setText(text);
            return;
        }
        SpannableString span = new SpannableString(text.replace("{count}", count));
        // Only the first occurrence gets the colour, while replace changes all of them.
        span.setSpan(new ForegroundColorSpan(getColor(context, R.color.colorBlueText)),
                start, start + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
