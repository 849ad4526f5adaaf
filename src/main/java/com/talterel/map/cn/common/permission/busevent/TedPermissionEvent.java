/*
 * Value object with no setters, posted by TedPermissionActivity. requestId ties it to its request.
 * deniedPermissions is null when permission is true and holds the refused permissions otherwise.
 */
package com.talterel.map.cn.common.permission.busevent;

import java.util.ArrayList;

/**
 * The result TedPermissionActivity posts on the bus: granted, or the permissions still denied.
 */
public class TedPermissionEvent {

    private boolean permission;
    private ArrayList<String> deniedPermissions;
    private int requestId;

    public TedPermissionEvent(int requestId, boolean permission, ArrayList<String> deniedPermissions) {
        this.requestId = requestId;
        this.permission = permission;
        this.deniedPermissions = deniedPermissions;
    }

    public int getRequestId() {
        return requestId;
    }

    public boolean hasPermission() {
        return permission;
    }

    public ArrayList<String> getDeniedPermissions() {
        return deniedPermissions;
    }
}
