/*
 * Keeps one checked flag. setChecked stores it, pushes it down to the Checkable descendants and
 * refreshes the drawable state. onCreateDrawableState adds state_checked while the flag is set,
 * and toggle and isChecked go through the same flag.
 */
package com.talterel.map.cn.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a checked state: it shows state_checked to its drawables and passes the
 * state on to the Checkable views inside it (e.g. a CheckedTextView).
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * One extra state, which is why onCreateDrawableState asks the super for extraSpace + 1.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing, so the children are not set again.
        if (mChecked == checked) return;
        mChecked = checked;
        setCheckedInChildren(this, checked);
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) mergeDrawableStates(state, CHECKED_STATE_SET);
        return state;
    }

    private static void setCheckedInChildren(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The search stops at a Checkable and leaves its own children to it; a ViewGroup that
            // is not Checkable is searched recursively.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setCheckedInChildren((ViewGroup) child, checked);
            }
        }
    }
}
