/*
 * Tests the TedPermission flow: a host activity builds a request with a listener and permissions,
 * check() starts TedPermissionActivity, and the test sets up that activity from the recorded
 * intent. Results return through the shared listener, which sets granted to TRUE or FALSE and
 * keeps the denied list; granted stays null until a result arrives. The cases cover a permission
 * already held, a refusal confirmed through the deny message, that message surviving a recreated
 * screen, and two pending requests each reaching only their own listener.
 */
package com.talterel.map.cn.common.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TedPermissionTest {

    /**
     * Null means no callback has fired yet, which tells "not reported" apart from "denied".
     */
    private Boolean granted;
    private ArrayList<String> denied;

    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            granted = true;
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            granted = false;
            denied = deniedPermissions;
        }
    };

    /** Runs check() from a screen and starts the permission activity it asks for. */
    private TedPermissionActivity requestCamera() {
        return Robolectric.buildActivity(TedPermissionActivity.class, cameraRequest()).setup().get();
    }

    /** Runs check() from a screen and returns the intent it starts the permission activity with. */
    private Intent cameraRequest() {
        // A plain Activity is enough as host: Robolectric records the activity it starts instead
        // of launching it, so getNextStartedActivity returns the request intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TedPermission.with(host)
                .setPermissionListener(listener)
                .setDeniedMessage("The camera is needed")
                .setPermissions(Manifest.permission.CAMERA)
                .check();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void grantedPermissionIsReportedWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        TedPermissionActivity activity = requestCamera();

        assertEquals(Boolean.TRUE, granted);
        // No runtime request is made when the permission is already held.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionIsReportedAfterTheDenyMessage() {
        TedPermissionActivity activity = requestCamera();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // Answers the request as the system would, with the same request code and permissions and
        // a denial for the one permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial does not reach the listener at once; the deny message dialog is shown first.
        assertNull(granted);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the message; idling the main looper runs anything that click
        // posts before the result is checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, granted);
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), denied);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDenyMessageOutlivesARecreatedScreen() {
        ActivityController<TedPermissionActivity> controller =
                Robolectric.buildActivity(TedPermissionActivity.class, cameraRequest()).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        // e.g. the phone is turned while the deny message is up
        controller.recreate();
        // After recreate the latest dialog is taken, and closing it must still report the denial
        // and finish the rebuilt instance.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, granted);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void eachResultReachesOnlyItsOwnListener() {
        // With camera granted, each permission activity reports as soon as it is set up, so the
        // order of setup below decides which listener fires.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        final ArrayList<String> second = new ArrayList<>();
        Intent firstRequest = cameraRequest();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TedPermission.with(host)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        second.add("granted");
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        second.add("denied");
                    }
                })
                .setPermissions(Manifest.permission.CAMERA)
                .check();
        Intent secondRequest = shadowOf(host).getNextStartedActivity();

        Robolectric.buildActivity(TedPermissionActivity.class, firstRequest).setup();
        assertEquals(Boolean.TRUE, granted);
        // Setting up the first request must leave the second listener untouched until its own
        // request runs.
        assertTrue(second.isEmpty());

        Robolectric.buildActivity(TedPermissionActivity.class, secondRequest).setup();
        assertEquals(Collections.singletonList("granted"), second);
    }
}
