// Stand-in for XXPermissions (com.hjq.permissions, not served): a view-less fragment that asks
// the system for the permissions and reports granted and denied ones to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks only through the platform's multiple-permissions dialog, once, on the first resume. Special
 * permissions that the library grants through a settings page, such as all-files access or drawing
 * over other apps, get no page in this stub. They are judged only by the dialog's result and by
 * checkSelfPermission.
 */
public final class PermissionFragment extends Fragment {
    private List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity to ask from");
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "XXPermissions" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (launcher != null && interceptor != null) {
            ActivityResultLauncher<String[]> once = launcher;
            launcher = null;
            once.launch(permissions.toArray(new String[0]));
        }
    }

    private void onResult(@NonNull Map<String, Boolean> result) {
        Activity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            Boolean ok = result.get(permission);
            if (Boolean.TRUE.equals(ok) || XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
