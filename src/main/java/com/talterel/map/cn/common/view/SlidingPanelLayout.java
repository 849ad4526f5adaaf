package com.talterel.map.cn.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.talterel.map.cn.R;

/**
 * A FrameLayout whose child app:panelView slides up from the bottom edge over app:contentView
 * (openPanel) and back down out of sight (closePanel). It starts closed. An open panel never
 * covers app:topView: its top stops at that view's bottom.
 */
public class SlidingPanelLayout extends FrameLayout {

    private static final long SLIDE_DURATION = 250;

    private final int mPanelViewId;
    private final int mTopViewId;
    private View mPanelView;
    private View mTopView;
    private boolean mPanelOpen;

    public SlidingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanelLayout);
        mPanelViewId = a.getResourceId(R.styleable.SlidingPanelLayout_panelView, View.NO_ID);
        mTopViewId = a.getResourceId(R.styleable.SlidingPanelLayout_topView, View.NO_ID);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPanelView = findViewById(mPanelViewId);
        mTopView = findViewById(mTopViewId);
        if (mPanelView != null) mPanelView.setVisibility(View.INVISIBLE);
    }

    public boolean isPanelOpen() {
        return mPanelOpen;
    }

    public void openPanel() {
        if (mPanelView == null || mPanelOpen) return;
        mPanelOpen = true;
        mPanelView.setTranslationY(closedOffset());
        mPanelView.setVisibility(View.VISIBLE);
        mPanelView.animate().translationY(openOffset()).setDuration(SLIDE_DURATION).withEndAction(null);
    }

    public void closePanel() {
        if (mPanelView == null || !mPanelOpen) return;
        mPanelOpen = false;
        mPanelView.animate().translationY(closedOffset()).setDuration(SLIDE_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!mPanelOpen) mPanelView.setVisibility(View.INVISIBLE);
            }
        });
    }

    private float closedOffset() {
        return getHeight() - mPanelView.getTop();
    }

    private float openOffset() {
        if (mTopView == null || mTopView.getVisibility() == View.GONE) return 0;
        // The top view may sit deeper in the tree; find its bottom in this layout's coordinates.
        int bottom = mTopView.getHeight();
        View v = mTopView;
        while (v != this && v != null) {
            bottom += v.getTop() + (int) v.getTranslationY();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return Math.max(0, bottom - mPanelView.getTop());
    }
}
