// Stand-in for SoulPermission (com.qw.soul.permission.bean.Permission).
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

/** One permission and its state after a check or request. */
public class Permission {

    public final String permissionName;
    public final int grantResult;
    private final boolean rationale;

    public Permission(String permissionName, int grantResult, boolean rationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.rationale = rationale;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the system would show the request dialog again (denied without "don't ask again"). */
    public boolean shouldRationale() {
        return rationale;
    }
}
