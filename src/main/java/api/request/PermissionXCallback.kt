package api.request

import android.content.Intent

/**
 * 权限申请结果（拒绝回调）：作为 PermissionUtils.getPermission 的 onDenied 传入，被拒绝时 onDenied；
 * onGranted(data) 供从设置页返回后授予时使用。
 */
interface PermissionXCallback : (List<String>, Boolean) -> Unit {
    fun onGranted(data: Intent?)
    fun onDenied()

    override fun invoke(permissions: List<String>, doNotAskAgain: Boolean) {
        onDenied()
    }
}
