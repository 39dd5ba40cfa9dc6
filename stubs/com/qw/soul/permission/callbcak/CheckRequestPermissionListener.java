// Stand-in for SoulPermission (com.qw.soul.permission.callbcak.CheckRequestPermissionListener; the library's own spelling).
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

/** Result of SoulPermission.checkAndRequestPermission. */
public interface CheckRequestPermissionListener {

    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
