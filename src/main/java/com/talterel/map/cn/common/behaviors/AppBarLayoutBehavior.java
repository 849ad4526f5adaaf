/*
 * Keeps an AppBarLayout from being dragged directly by touch, so only nested scrolling of its
 * content moves it.
 */
package com.talterel.map.cn.common.behaviors;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import android.util.AttributeSet;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {
    public AppBarLayoutBehavior() {
        super();
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this XML-inflation constructor installs the veto; the no-argument constructor
        // leaves dragging allowed.
        setDragCallback(mDragCallback);
    }

    final DragCallback mDragCallback = new DragCallback() {
        @Override
        public boolean canDrag(AppBarLayout appBarLayout) {
            return false;
        }
    };
}
