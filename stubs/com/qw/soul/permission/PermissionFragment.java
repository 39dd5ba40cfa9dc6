// Stand-in for SoulPermission (com.qw.soul.permission): the headless fragment that asks for one permission.
package com.qw.soul.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

/** Added to the top activity, it requests the permission, reports the answer and removes itself. */
@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x2B1;

    private String mPermission;
    private CheckRequestPermissionListener mListener;

    static void request(FragmentActivity activity, String permission, CheckRequestPermissionListener listener) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermission = permission;
        fragment.mListener = listener;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "soul_permission").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListener == null) {
            // re-created after a configuration change: nobody waits for an answer any more
            removeSelf();
            return;
        }
        requestPermissions(new String[]{mPermission}, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || mListener == null) {
            return;
        }
        CheckRequestPermissionListener listener = mListener;
        mListener = null;
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            listener.onPermissionOk(new Permission(mPermission, PackageManager.PERMISSION_GRANTED, false));
        } else {
            listener.onPermissionDenied(new Permission(mPermission, PackageManager.PERMISSION_DENIED,
                    shouldShowRequestPermissionRationale(mPermission)));
        }
        removeSelf();
    }

    private void removeSelf() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
