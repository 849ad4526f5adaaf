/*
 * Hands a permission request to TedPermissionActivity and passes its outcome back to a
 * PermissionListener. Callers fill the public fields, then call checkPermissions, which copies
 * them into Intent extras together with this instance's request id and starts the activity. The
 * answer comes back as a TedPermissionEvent on the Otto bus from BusProvider, and
 * onPermissionResult acts only on events whose id matches. The listener must be set before that
 * event arrives, because onPermissionResult calls it without a null check.
 */
package com.talterel.map.cn.common.permission;

import android.content.Context;
import android.content.Intent;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.permission.busevent.TedPermissionEvent;
import com.talterel.map.cn.common.permission.util.Dlog;
import com.talterel.map.cn.common.provider.BusProvider;
import com.squareup.otto.Subscribe;

/**
 * Registers itself on the shared bus when built and unregisters after the result of its own request,
 * so each instance serves one request.
 */
public class TedInstance {

    /**
     * Counter shared by all instances; each new instance takes the next value, so the first gets 1
     * and the second gets 2.
     */
    private static int lastRequestId;
    private final int requestId = ++lastRequestId;

    public String[] permissions;
    public PermissionListener listener;
    public CharSequence denyMessage;
    public CharSequence denyTitle;
    public CharSequence rationaleMessage;
    public CharSequence rationaleTitle;
    /**
     * Defaults to true; callers clear it to have the extra "setting_button" sent as false.
     */
    public boolean hasSettingBtn = true;
    /**
     * This field and rationaleConfirmText get default texts from string resources in the
     * constructor, while settingButtonText stays null unless a caller sets it.
     */
    public String deniedCloseButtonText;
    public String rationaleConfirmText;
    public String settingButtonText;
    Context context;

    public TedInstance(Context context) {
        this.context = context;
        // Registration happens at construction, so the subscriber is already on the bus before
        // checkPermissions can start the activity.
        BusProvider.getInstance().register(this);
        deniedCloseButtonText = context.getString(R.string.permission_close);
        rationaleConfirmText = context.getString(R.string.permission_ok);
    }

    /**
     * Each extra key below is a fixed string that the receiving activity has to read under the
     * same name.
     */
    public void checkPermissions() {
        Dlog.d("");

        Intent intent = new Intent(context, TedPermissionActivity.class);
        intent.putExtra("permissions", permissions);
        intent.putExtra("rationale_title", rationaleTitle);
        intent.putExtra("rationale_message", rationaleMessage);
        intent.putExtra("deny_title", denyTitle);
        intent.putExtra("deny_message", denyMessage);
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("setting_button", hasSettingBtn);
        intent.putExtra("denied_dialog_close_text", deniedCloseButtonText);
        intent.putExtra("rationale_confirm_text", rationaleConfirmText);
        intent.putExtra("setting_button_text", settingButtonText);
        // Carried so that the event sent back can be matched to this instance in
        // onPermissionResult.
        intent.putExtra("request_id", requestId);
        // Needed because the context may not be an Activity, and Android requires a new task when
        // starting an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Subscribe
    public void onPermissionResult(TedPermissionEvent event) {
        Dlog.d("");
        // Results of other instances' requests pass by on the same bus.
        if (event.getRequestId() != requestId) return;
        // Granted calls onPermissionGranted; otherwise the denied permissions from the event go to
        // onPermissionDenied.
        if (event.hasPermission()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(event.getDeniedPermissions());
        }
        // Unregistering after the first matching result means a second event with the same id
        // reaches nothing.
        BusProvider.getInstance().unregister(this);
    }

}
