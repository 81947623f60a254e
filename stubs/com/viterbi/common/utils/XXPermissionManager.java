// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): runtime
// permissions. Asks through the Android permission API (a headless fragment on the host) and calls back
// requestResult(true) only when every permission is granted.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** flag is unused by this stand-in (the callers always pass false). */
    public static void requestPermissions(FragmentActivity host, boolean flag, PermissionListener l, String... permissions) {
        request(host, host.getSupportFragmentManager(), l, permissions);
    }

    public static void requestPermissions(Fragment host, boolean flag, PermissionListener l, String... permissions) {
        request(host.requireContext(), host.getChildFragmentManager(), l, permissions);
    }

    private static void request(Context context, FragmentManager fm, PermissionListener l, String[] permissions) {
        boolean all = true;
        for (String p : permissions) all &= isGranted(context, p);
        if (all) {
            l.requestResult(true);
            return;
        }
        RequestFragment f = new RequestFragment();
        f.listener = l;
        f.permissions = permissions;
        fm.beginTransaction().add(f, "XXPermissionManager").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            boolean all = results.length > 0;
            for (int r : results) all &= r == PackageManager.PERMISSION_GRANTED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) listener.requestResult(all);
        }
    }
}
