/*
 * Collects the listener, permission list and deny message on one TedInstance through chained
 * setters, each returning this. check() then passes that instance on to checkPermissions. The
 * setters only store values, so they must be called before check().
 */
package com.talterel.map.cn.common.permission;

import android.content.Context;

/**
 * Builder for one runtime permission request; check() hands it to TedPermissionActivity and the
 * listener hears the result.
 */
public class TedPermission {

    private final TedInstance instance;

    public TedPermission(Context context) {
        instance = new TedInstance(context);
    }

    public static TedPermission with(Context context) {
        return new TedPermission(context);
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        instance.listener = listener;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        instance.permissions = permissions;
        return this;
    }

    public TedPermission setDeniedMessage(String denyMessage) {
        instance.denyMessage = denyMessage;
        return this;
    }

    public void check() {
        instance.checkPermissions();
    }
}
