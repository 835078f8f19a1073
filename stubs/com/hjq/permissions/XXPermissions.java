package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for XXPermissions (the library is not served). Checks permissions for real and asks
 * for them through the activity: runtime permissions by the system's permission request,
 * MANAGE_EXTERNAL_STORAGE by its settings screen; on return it checks again and reports what is
 * granted, when anything is.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // Only a FragmentActivity context works, because of the cast below; the library itself
        // finds the activity behind a wrapped context.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // isExternalStorageManager exists only from Android 11, where the library instead
            // checks the older storage permissions on earlier releases.
            return Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Headless fragment that receives the request's results for the activity. */
    public static class RequestFragment extends Fragment {
        List<String> permissions;
        OnPermissionCallback callback;
        private final ActivityResultLauncher<Intent> settings =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> askRuntime());
        private final ActivityResultLauncher<String[]> runtime =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && !isGranted(requireContext(), Permission.MANAGE_EXTERNAL_STORAGE)) {
                settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } else {
                askRuntime();
            }
        }

        private void askRuntime() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && !isGranted(requireContext(), permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                finish();
            } else {
                runtime.launch(missing.toArray(new String[0]));
            }
        }

        private void finish() {
            List<String> granted = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(requireContext(), permission)) {
                    granted.add(permission);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // When nothing is granted, no callback runs at all; the library instead reports the
            // refused permissions through its denial callback.
            if (!granted.isEmpty()) {
                callback.onGranted(granted, granted.size() == permissions.size());
            }
        }
    }
}
