/*
 * Callback for a click or a long click that passes the view together with its position.
 */
package com.talterel.map.cn.common.listener;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
