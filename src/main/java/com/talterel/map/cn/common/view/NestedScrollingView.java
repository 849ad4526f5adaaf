/*
 * A NestedScrollView that tells one listener when nested scrolling starts (state 1) or stops
 * (state 0), reporting only changes. The start hooks report 1 and the stop hooks report 0, all
 * through dispatchScrollState.
 */
package com.talterel.map.cn.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NestedScrollingView extends NestedScrollView {
    public interface NestedScrollViewScrollStateListener{
        void onNestedScrollViewStateChanged(int state);
    }

    private NestedScrollViewScrollStateListener mScrollListener;

    // 0 = idle, 1 = dragging
    private int mState = 0;

    public NestedScrollingView(@NonNull Context context) {
        super(context);
    }

    public NestedScrollingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(NestedScrollViewScrollStateListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        dispatchScrollState(0);
    }

    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
        dispatchScrollState(0);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        dispatchScrollState(1);
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Reports 1 even when the parent class returns false.
        boolean result = super.startNestedScroll(axes);
        dispatchScrollState(1);
        return result;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * mState changes only while a listener is set and starts at 0, so the first stop after setting
     * a listener is not reported, and repeats of the same state are dropped.
     */
    private void dispatchScrollState(int state){
        if(this.mScrollListener != null && mState != state) {
            mScrollListener.onNestedScrollViewStateChanged(state);
            mState = state;
        }
    }
}
