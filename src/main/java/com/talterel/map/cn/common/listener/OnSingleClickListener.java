/*
 * Drops any click that comes within 600 ms of the one before it and forwards the others to
 * onSingleClick. onClick is final, so subclasses cannot bypass this check.
 */
package com.talterel.map.cn.common.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    // 중복 클릭 방지 시간 설정
    private static final long MIN_CLICK_INTERVAL = 600;

    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // The time is stored before the check, even for a dropped click. So after an accepted tap
        // at time T, taps at T+500 and T+1000 are both dropped, because each gap is only 500 ms.
        mLastClickTime = currentClickTime;

        // 중복 클릭인 경우
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return;
        }
        // 중복클릭 아닌 경우
        onSingleClick(v);
    }
}
