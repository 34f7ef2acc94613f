/*
 * Shows the tip at the top of the screen before the request starts, then leaves the request itself
 * to the library's default launch.
 */
package com.elravan.lib_base.util

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * 权限申请拦截器：申请前在顶部提示申请权限的用途（tip 为空时不提示），再发起系统申请。
 */
class PermissionInterceptor(private val tip: String? = null) : IPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // A null or empty tip skips the toast, and the request still goes on.
        if (!tip.isNullOrEmpty()) {
            toastTop(tip)
        }
        super.launchPermissionRequest(activity, allPermissions, callback)
    }
}
