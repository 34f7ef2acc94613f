/*
 * Wraps the XXPermissions runtime-permission library in one-call helpers for scanning, recording,
 * chat photos, avatar changes and album access. Most feature helpers build a fixed permission
 * array and rationale text, then pass them to getPermission. getPermission attaches a
 * PermissionInterceptor when the text is non-empty and forwards the library's two callbacks. The
 * helpers run okBlock only when every requested permission is granted. On a permanent denial they
 * open a dialog whose confirm button leads to this app's system settings page through go2Setting.
 * requestPermission is a separate path that reports outcomes with toasts, while the array getters
 * and hasPermission only build or check permission lists.
 */
package com.elravan.lib_base.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.elravan.lib_base.view.GlobalCenterViewDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import crkj.eopen.R

/**
 * Holds no state, and every call takes the Context it should use, so nothing carries over between
 * requests.
 */
object PermissionUtils {

    /**
     * 获取相机、定位权限（扫一扫）
     * 1.开启定位权限，便于扫一扫、动态功能帮您精准匹配或推荐您感兴趣的内容
     * 2.开启摄像头，便于扫一扫、拍摄或录制功能帮您精准匹配感兴趣的内容、拍照或录制内容
     */
    fun getScanPermission(context: Context, okBlock: () -> Unit = {}) {
        // Camera and both location permissions are requested together, so a partial grant such as
        // camera only leaves allGranted false and okBlock does not run.
        getPermission(
            context,
            permission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            tip = "1.开启定位权限，便于扫一扫、动态功能帮您精准匹配或推荐您感兴趣的内容\n" +
                    "2.开启摄像头，便于扫一扫、拍摄或录制功能帮您精准匹配感兴趣的内容、拍照或录制内容",
            onGranted = { _, allGranted ->
                if (allGranted) okBlock()
            },
            onDenied = { _, doNotAskAgain ->
                if (doNotAskAgain) {
                    // Only a permanent denial opens the settings dialog. An ordinary refusal ends
                    // silently and the caller gets no callback.
                    showNotAstDialog(
                        context,
                        "照相机权限或定位权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 获取录制音频权限
     */
    fun getMicPermission(context: Context, okBlock: () -> Unit = {}, refuseBlock: () -> Unit = {}) {
        // Unlike the scan helper, refuseBlock runs on every denial before the settings dialog is
        // considered, so callers can react whether or not the user chose never to be asked again.
        getPermission(
            context,
            permission = arrayOf(
                Manifest.permission.RECORD_AUDIO
            ),
            tip = "开启麦克风权限，便于采集您的语音",
            onGranted = { _, allGranted ->
                if (allGranted) okBlock()
            }, onDenied = { _, doNotAskAgain ->
                refuseBlock()
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "麦克风权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }


    /**
     * 获取并跳转录制视频权限
     * 1.开启摄像头，便于扫一扫、拍摄或录制功能帮您精准匹配感兴趣的内容、拍照或录制内容
     * 2.开启麦克风，便于录制音频、视频功能采集您的语音
     */
    fun getCameraMicForRecordPermission(
        context: Context,
        okBlock: () -> Unit = {},
        refuseBlock: (List<String>) -> Unit = {}
    ) {
        // refuseBlock receives the list passed to onDenied, which lets the caller tell whether the
        // camera, the microphone or both were refused.
        getPermission(
            context,
            permission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ),
            tip = "1.开启摄像头，便于扫一扫、拍摄或录制功能帮您精准匹配感兴趣的内容、拍照或录制内容\n" +
                    "2.开启麦克风，便于录制音频、视频功能采集您的语音",
            onGranted = { _, allGranted ->
                if (allGranted) okBlock()
            },
            onDenied = { permission, doNotAskAgain ->
                refuseBlock(permission)
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "摄像头或麦克风权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 用于在聊天中拍照的权限申请
     */
    fun getCameraForChatPermission(context: Context, okBlock: () -> Unit = {}) {
        // Makes the same single-camera request as the other camera helpers, with chat-specific
        // rationale text and no refusal callback.
        getPermission(
            context,
            permission = arrayOf(
                Manifest.permission.CAMERA
            ),
            tip = "开启摄像头，便于您直接拍摄图片并分享给好友",
            onGranted = { _, allGranted ->
                if (allGranted) okBlock()
            }, onDenied = { _, doNotAskAgain ->
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "照相机权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 获取并跳转照相权限
     */
    fun getCameraForRecordPermission(
        context: Context,
        okBlock: () -> Unit = {},
        refuseBlock: () -> Unit={}
    ) {
        // refuseBlock runs for any denial, including a permanent one. In the permanent case the
        // settings dialog follows it.
        getPermission(
            context,
            permission = arrayOf(
                Manifest.permission.CAMERA
            ),
            tip = "为了拍摄照片，我们需要使用您的相机。请允许访问相机权限",
            onGranted = { _, allGranted ->
                if (allGranted) okBlock()
            }, onDenied = { _, doNotAskAgain ->
                refuseBlock()
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "照相机权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 获取并跳转照相权限(更换头像)
     */
    fun getCameraForChangePermission(context: Context, okBlock: () -> Unit = {}) {
        // Differs from getCameraForChatPermission only in its rationale text. A refusal is
        // reported to the user only when it is permanent.
        getPermission(
            context,
            permission = arrayOf(
                Manifest.permission.CAMERA
            ),
            tip = "为了更换头像，我们需要使用您的相机。请允许访问相机权限",
            onGranted = { _, allGranted ->
                if (allGranted) okBlock()
            }, onDenied = { _, doNotAskAgain ->
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "照相机权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 用于在聊天中选择相册照片与视频文件
     */
    fun getAlbumForChatPermission(
        context: Context,
        okBlock: () -> Unit = {}
    ) {
        // Uses the shared media array, so images, audio and video must all be granted. A user who
        // allows only images still gets no okBlock.
        getPermission(
            context,
            permission = getReadImageStoragePermission(),
            tip = "开启相册权限，便于您给好友分享您的照片和视频",
            onGranted = { _, allGranted ->
                if (allGranted) okBlock()
            }, onDenied = { _, doNotAskAgain ->
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "相册权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 获取相册权限
     */
    fun getAlbumPermission(context: Context, okBlock: () -> Unit = {}) {
        getPermission(
            context,
            permission = getReadImageStoragePermission(),
            tip = "开启访问相册权限，便于从相册中选择您待上传的照片或视频文件",
            onGranted = { _, allGranted ->
                if (allGranted) {
                    okBlock()
                }
            },
            onDenied = { _, doNotAskAgain ->
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "相册权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 获取媒体存储读权限
     */
    fun getReadImageStoragePermission(): Array<String> {
        // Returns the three READ_MEDIA permissions without checking the SDK level, unlike the call
        // getters below, which branch on Build.VERSION. Each call builds a fresh array.
        return arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    /**
     * 更换头像的访问相册权限
     */
    fun getAlbumForChangePermission(context: Context, okBlock: () -> Unit = {}) {
        getPermission(
            context,
            permission = getReadImageStoragePermission(),
            tip = "为了更换头像，我们需要使用您的相册。请允许访问相册权限",
            onGranted = { _, allGranted ->
                if (allGranted) {
                    okBlock()
                }
            },
            onDenied = { _, doNotAskAgain ->
                if (doNotAskAgain) {
                    showNotAstDialog(
                        context,
                        "相册权限被禁用，开启权限后才可使用"
                    )
                }
            }
        )
    }

    /**
     * 语音通话所需的权限
     *
     */
    fun getCallAudioPermissions(): Array<String> {
        // From Android 12 (API S), the phone-state and Bluetooth-connect permissions are added.
        // BLUETOOTH_CONNECT exists as a runtime permission only from that level, so older devices
        // request the microphone alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
        }
    }

    /**
     * 视频通话所需的权限
     *
     */
    fun getCallVideoPermissions(): Array<String> {
        // Adds CAMERA to the audio set, giving four entries on Android 12 and above and two below
        // it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * 检查权限
     */
    fun hasPermission(context: Context, vararg permission: String): Boolean {
        // Checks the current state without showing any prompt. The vararg lets callers pass a
        // single name or spread an array from the getters above.
        return XXPermissions.isGranted(context, permission)
    }

    /**
     * 检测并权限申请
     */
    fun requestPermission(
        context: Context,
        permission: Array<String>,
        block: () -> Unit
    ) {
        // Unlike getPermission, this always attaches a PermissionInterceptor built without
        // rationale text, and it reports failures through toasts rather than callbacks.
        XXPermissions.with(context)
            .permission(permission)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A permanent denial shows the refused-forever string, and any other denial
                    // shows the generic error string.
                    if (doNotAskAgain) {
                        context.getString(R.string.toast_permission_refused_forever).toast()
                    } else {
                        context.getString(R.string.toast_permission_error).toast()
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant shows the half-granted toast and returns, so block runs only
                    // when every requested permission is granted.
                    if (!allGranted) {
                        context.getString(R.string.toast_permission_half).toast()
                        return
                    }
                    block()
                }
            })
    }

    /**
     * 获取权限
     * @param context 上下文
     * @param permission 权限数组
     * @param tip 权限说明（为空时不添加拦截器）
     * @param onGranted 权限状态回调
     * @param onDenied 拒绝回调
     */
    fun getPermission(
        context: Context,
        permission: Array<String>,
        tip: String? = "",
        onGranted: (List<String>, Boolean) -> Unit = { _, _ -> },
        onDenied: (List<String>, Boolean) -> Unit = { _, _ -> }
    ) {
        // A null or "" tip passes a null interceptor, and any other text is wrapped in
        // PermissionInterceptor(tip). For example, a call with only context and an array gets no
        // interceptor and no-op callbacks.
        XXPermissions.with(context)
            .permission(permission)
            .interceptor(if (tip.isNullOrEmpty()) null else PermissionInterceptor(tip))
            .request(object : OnPermissionCallback {
                // The library's lists are handed on unchanged to the caller's lambdas, which type
                // them as read-only List.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    onDenied.invoke(permissions, doNotAskAgain)
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    onGranted.invoke(permissions, allGranted)
                }
            })
    }

    /**
     * 显示跳转到设置界面
     *
     */
    private fun showNotAstDialog(context: Context, tip: String) {
        // The confirm button is the only route into go2Setting, and cancelling just closes the
        // dialog.
        val centerViewDialog = GlobalCenterViewDialog(
            context = context,
            title = "授权提示",
            content = tip,
            cancelText = "取消",
            okText = "去设置",
            okBlock = {
                go2Setting(context)
            })
        // Showing the dialog is left to XPopupUtil, which receives the built dialog instance.
        XPopupUtil.showCenterDialog(centerViewDialog)
    }

    /*跳转到设置界面*/
    private fun go2Setting(context: Context) {
        val intent = Intent()
        intent.apply {
            // The flag lets startActivity work when context is not an Activity, such as an
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a package URI from this app's own package name, so the details screen opens
            // for this app rather than another one.
            setData(Uri.fromParts("package", context.packageName, null))
        }
        context.startActivity(intent)
    }
}
