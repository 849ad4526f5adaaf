/*
 * Reports the outcome of a permission request: granted, or the list of permissions denied.
 */
package com.talterel.map.cn.common.permission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();
    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
