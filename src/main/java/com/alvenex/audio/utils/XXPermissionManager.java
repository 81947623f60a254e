package com.alvenex.audio.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports once whether all were granted. Storage permissions
 * follow the system version: none is needed for writing from Android 10 on (the app writes in its
 * own folders), and reading media asks for the READ_MEDIA_* permissions from Android 13 on.
 */
public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean isAllGranted);
    }

    public static void requestPermissions(Fragment fragment, boolean toSettings, PermissionListener listener, String... permissions) {
        // requireActivity throws when the fragment is not attached.
        requestPermissions(fragment.requireActivity(), toSettings, listener, permissions);
    }

    /**
     * Calls back at once when everything is already granted; otherwise asks the user. With
     * toSettings, a refusal also opens the app's settings page.
     */
    public static void requestPermissions(FragmentActivity activity, boolean toSettings, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        // Checks the names after translation, so on Android 13 a READ_EXTERNAL_STORAGE request
        // checks the three media permissions.
        for (String p : forThisSystem(permissions)) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            // Called synchronously, before this method returns.
            listener.requestResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.toSettings = toSettings;
        fragment.permissions = missing.toArray(new String[0]);
        // commitAllowingStateLoss lets a request made after onSaveInstanceState go ahead. The
        // fragment's fields are not saved, and RequestFragment.onCreate handles that case.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissionManager").commitAllowingStateLoss();
    }

    /** Whether all are granted, storage permissions read as this system version names them. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : forThisSystem(permissions)) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static List<String> forThisSystem(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                continue;
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // All three are asked for, so the result is granted only if the user allows every
                // kind.
                list.add(Manifest.permission.READ_MEDIA_AUDIO);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                continue;
            }
            list.add(p);
        }
        return list;
    }

    /** A view-less fragment that makes the system request and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        boolean toSettings;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request's owner was gone: nothing to report.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // One fragment makes exactly one request, so the request code is never checked.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            // The result arrays are empty when the request was interrupted, which counts as
            // refused.
            boolean granted = results.length > 0;
            for (int r : results) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted && toSettings) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null)));
            }
            // The fragment removes itself on every answer, and the listener is called exactly once
            // per fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            listener.requestResult(granted);
        }
    }
}
