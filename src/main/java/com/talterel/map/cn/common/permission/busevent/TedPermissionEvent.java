package com.talterel.map.cn.common.permission.busevent;

import java.util.ArrayList;

/**
 * The result TedPermissionActivity posts on the bus: granted, or the permissions still denied.
 */
public class TedPermissionEvent {

    private boolean permission;
    private ArrayList<String> deniedPermissions;

    public TedPermissionEvent(boolean permission, ArrayList<String> deniedPermissions) {
        this.permission = permission;
        this.deniedPermissions = deniedPermissions;
    }

    public boolean hasPermission() {
        return permission;
    }

    public ArrayList<String> getDeniedPermissions() {
        return deniedPermissions;
    }
}
