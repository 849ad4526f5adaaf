/*
 * Coordinator behavior for a bar that accepts only nested scrolls with a vertical component. It
 * logs each pre-scroll and scroll event, then passes the event to the base class unchanged.
 */
package com.talterel.map.cn.common.behaviors;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class BottombarBehavior extends CoordinatorLayout.Behavior<View> {
    static final String TAG = BottombarBehavior.class.getSimpleName();

    public BottombarBehavior() {
    }

    public BottombarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        Log.d(TAG, "onNestedPreScroll");
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        Log.d(TAG, "onNestedScroll");
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning true is what makes CoordinatorLayout send the later scroll callbacks. Because
        // this is a bitwise test, vertical plus horizontal axes are accepted, while purely
        // horizontal scrolls are refused and never reach the logging methods.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
