// Stand-in for XXPermissions (com.hjq.permissions, not served): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all were granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some were denied; doNotAskAgain when the system will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
