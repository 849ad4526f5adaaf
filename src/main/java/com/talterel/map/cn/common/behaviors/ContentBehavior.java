/*
 * Positions its view under a sibling AppBarLayout by inheriting the scrolling-view layout rules
 * unchanged; the attribute constructor lets layout XML name it.
 */
package com.talterel.map.cn.common.behaviors;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import android.util.AttributeSet;

public class ContentBehavior extends AppBarLayout.ScrollingViewBehavior {
    static final String TAG = ContentBehavior.class.getSimpleName();
    public ContentBehavior() {
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
