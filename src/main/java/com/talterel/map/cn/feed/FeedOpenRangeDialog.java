/*
 * Shows a full-screen translucent dialog where the user picks range code 1 or 2, and posts that
 * choice on the event bus when OK is pressed. onCreate wires the four clickable views to one
 * listener and shows the check icon for the starting code. The listener updates mRangeCode and
 * swaps the icons on each selection. The event type depends on the feed id: 0 posts a
 * FeedDetailOpenRangeEvent carrying only the code, and any other value posts a BusEvent with the
 * list position, code and feed id.
 */
package com.talterel.map.cn.feed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.event.BusEvent;
import com.talterel.map.cn.common.event.FeedDetailOpenRangeEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;

public class FeedOpenRangeDialog extends Dialog {

    private Context mContext;
    private int mPos;
    private int mRangeCode;
    private int mFeedId;

    /**
     * One handler serves all four views. A selection only changes mRangeCode and the icons, and
     * nothing is published until OK is pressed, so closing the dialog discards the pick.
     */
    OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.dialog_close_btn) {
                dismiss();
            } else if (id == R.id.dialog_ok_btn) {
                // A feed id of 0 comes from the two-argument constructor, or from a caller passing
                // 0, and means no list row is involved.
                if (mFeedId == 0) {
                    BusProvider.getInstance().post(new FeedDetailOpenRangeEvent(mRangeCode));
                } else {
                    BusProvider.getInstance().post(new BusEvent(mPos, mRangeCode, mFeedId));
                }
                dismiss();
            } else if (id == R.id.openrange_select_1) {
                mRangeCode = 1;
                findViewById(R.id.openrange_select_icon1).setVisibility(View.VISIBLE);
                findViewById(R.id.openrange_select_icon2).setVisibility(View.GONE);
            } else if (id == R.id.openrange_select_2) {
                mRangeCode = 2;
                findViewById(R.id.openrange_select_icon1).setVisibility(View.GONE);
                findViewById(R.id.openrange_select_icon2).setVisibility(View.VISIBLE);
            }
        }
    };

    public FeedOpenRangeDialog(Context context, int pos, int feedId, int rangeCode) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mContext = context;
        mPos = pos;
        mFeedId = feedId;
        mRangeCode = rangeCode;
    }

    /**
     * Leaves mPos and mFeedId at 0, so OK always posts a FeedDetailOpenRangeEvent.
     */
    public FeedOpenRangeDialog(Context context, int rangeCode) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mContext = context;
        mRangeCode = rangeCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets window attributes before super.onCreate so the screen behind the dialog is dimmed
        // to 80%.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_feed_more);
        findViewById(R.id.dialog_close_btn).setOnClickListener(onSingleClickListener);
        findViewById(R.id.dialog_ok_btn).setOnClickListener(onSingleClickListener);
        findViewById(R.id.openrange_select_1).setOnClickListener(onSingleClickListener);
        findViewById(R.id.openrange_select_2).setOnClickListener(onSingleClickListener);

        // A code other than 1 or 2 leaves both icons as the layout defines them until the user
        // picks one.
        if (mRangeCode ==1) {
            findViewById(R.id.openrange_select_icon1).setVisibility(View.VISIBLE);
            findViewById(R.id.openrange_select_icon2).setVisibility(View.GONE);
        } else if (mRangeCode == 2) {
            findViewById(R.id.openrange_select_icon1).setVisibility(View.GONE);
            findViewById(R.id.openrange_select_icon2).setVisibility(View.VISIBLE);
        }
    }
}
