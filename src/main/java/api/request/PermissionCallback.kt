package api.request

/**
 * 权限申请结果（授予回调）：全部授予时 onGranted，否则 onDenied。
 * 作为 PermissionUtils.getPermission 的 onGranted 传入。
 */
interface PermissionCallback : (List<String>, Boolean) -> Unit {
    fun onGranted()
    fun onDenied()

    override fun invoke(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) onGranted() else onDenied()
    }
}
