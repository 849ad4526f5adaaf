/*
 * Reads its request from intent extras and uses findDenied to work out which permissions are still
 * missing. If none are missing it ends at once; otherwise it shows the system request and checks
 * the state again when the result comes back. A refusal goes through the optional deny dialog and
 * then the settings screen. Each path ends in permissionGranted or permissionDenied, which post a
 * TedPermissionEvent tagged with requestId and finish without animation. The denyDialogShowing
 * flag is saved across recreation so the dialog can be rebuilt.
 */
package com.talterel.map.cn.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.permission.busevent.TedPermissionEvent;
import com.talterel.map.cn.common.provider.BusProvider;

import java.util.ArrayList;

/**
 * Window-less step of a TedPermission request: asks for the permissions TedInstance put in the
 * intent that are not granted yet, shows the deny message (with a way to the app settings) when
 * some stay refused, and posts the outcome as a TedPermissionEvent before finishing.
 */
public class TedPermissionActivity extends Activity {

    /**
     * Lets onActivityResult pick out the return from the settings screen;
     * REQ_CODE_PERMISSION_REQUEST is passed to requestPermissions.
     */
    private static final int REQ_CODE_PERMISSION_REQUEST = 10;
    private static final int REQ_CODE_REQUEST_SETTING = 20;

    private String[] permissions;
    private CharSequence denyTitle;
    private CharSequence denyMessage;
    private String packageName;
    private boolean hasSettingButton;
    private String deniedCloseButtonText;
    private String settingButtonText;
    /**
     * Set when the deny dialog is shown and cleared when its settings button is pressed;
     * onSaveInstanceState saves it so a recreated activity knows to show the dialog again.
     */
    private boolean denyDialogShowing;
    /**
     * Copied into every posted event so a listener can match the result to its request; it is 0
     * when the extra is missing.
     */
    private int requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This zero transition and the ones in permissionGranted and permissionDenied keep the
        // activity from looking like a screen change.
        overridePendingTransition(0, 0);

        Intent intent = getIntent();
        permissions = intent.getStringArrayExtra("permissions");
        denyTitle = intent.getCharSequenceExtra("deny_title");
        denyMessage = intent.getCharSequenceExtra("deny_message");
        packageName = intent.getStringExtra("package_name");
        // The settings button is on unless the caller turns it off.
        hasSettingButton = intent.getBooleanExtra("setting_button", true);
        deniedCloseButtonText = intent.getStringExtra("denied_dialog_close_text");
        settingButtonText = intent.getStringExtra("setting_button_text");
        requestId = intent.getIntExtra("request_id", 0);

        // A recreated activity already has its request on screen, unless it was showing the deny dialog.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("deny_dialog_showing")) {
                ArrayList<String> denied = findDenied();
                // The permission state is read afresh because it may have changed while the
                // activity was gone.
                if (denied.isEmpty()) {
                    permissionGranted();
                } else {
                    showPermissionDenyDialog(denied);
                }
            }
            // Returning here means requestPermissions is not called a second time for the same
            // request.
            return;
        }

        ArrayList<String> needed = findDenied();
        if (needed.isEmpty()) {
            permissionGranted();
        } else {
            // Only the missing permissions are requested; with CAMERA granted and LOCATION not,
            // the system dialog asks for LOCATION alone.
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), REQ_CODE_PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("deny_dialog_showing", denyDialogShowing);
    }

    private ArrayList<String> findDenied() {
        ArrayList<String> denied = new ArrayList<>();
        // With no "permissions" extra the list is empty, so the request counts as granted at once.
        if (permissions == null) return denied;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Read the state again: an interrupted request comes back with empty results.
        ArrayList<String> denied = findDenied();
        if (denied.isEmpty()) {
            permissionGranted();
        } else {
            showPermissionDenyDialog(denied);
        }
    }

    private void showPermissionDenyDialog(final ArrayList<String> denied) {
        // Without a deny message no dialog is shown and the refusal is reported straight away.
        if (TextUtils.isEmpty(denyMessage)) {
            permissionDenied(denied);
            return;
        }

        // Not cancelable, so back or a touch outside cannot close it without a result being
        // posted.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(denyTitle)
                .setMessage(denyMessage)
                .setCancelable(false)
                .setNegativeButton(deniedCloseButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionDenied(denied);
                    }
                });

        if (hasSettingButton) {
            // Uses the app's txt_setting string when the intent carried no button text.
            builder.setPositiveButton(TextUtils.isEmpty(settingButtonText) ? getString(R.string.txt_setting) : settingButtonText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cleared before leaving, so an activity recreated while the settings
                            // screen is up does not show the deny dialog again.
                            denyDialogShowing = false;
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                            startActivityForResult(intent, REQ_CODE_REQUEST_SETTING);
                        }
                    });
        }
        builder.show();
        // Set after show(); onSaveInstanceState reads it.
        denyDialogShowing = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns for any other request code are ignored.
        if (requestCode != REQ_CODE_REQUEST_SETTING) return;

        ArrayList<String> denied = findDenied();
        if (denied.isEmpty()) {
            permissionGranted();
        } else {
            // After the settings screen a refusal is final: no second deny dialog follows.
            permissionDenied(denied);
        }
    }

    private void permissionGranted() {
        BusProvider.getInstance().post(new TedPermissionEvent(requestId, true, null));
        finish();
        overridePendingTransition(0, 0);
    }

    private void permissionDenied(ArrayList<String> denied) {
        BusProvider.getInstance().post(new TedPermissionEvent(requestId, false, denied));
        finish();
        overridePendingTransition(0, 0);
    }
}
