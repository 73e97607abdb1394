// Stand-in for XXPermissions (com.hjq.permissions), which no served registry has: checks runtime
// permissions against the system's permission state and asks the system for the missing ones
// through the activity's result registry.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks runtime permissions and asks the system for the missing ones through the activity's
 * result registry. Each request registers a new key and unregisters it when the answer comes, then
 * splits that answer into granted and denied lists for the callback.
 */
public final class XXPermissions {
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final ComponentActivity activity;
    private String[] permissions = new String[0];

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    /** Opens this app's page in the system settings, where permissions can be granted by hand. */
    public static void startPermissionActivity(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public XXPermissions permission(String[] permissions) {
        // The list is replaced here, whereas the library's permission() adds to the permissions
        // already set.
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        String key = "XXPermissions#" + REQUEST_KEYS.incrementAndGet();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(result, callback);
                });
        launcher[0].launch(permissions);
    }

    private void report(Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String permission : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) never = false;
            }
            callback.onDenied(denied, never);
        }
    }
}
