/*
 * Chains an avatar change through one class switched on kind. Kind 0 takes picked media, shows
 * loading and uploads the cropped files, using a kind 2 instance as the result callback. Kinds 2
 * and above send the first uploaded string to viewModel.updateUserHeader. Kind 1 takes the
 * resulting UserInfoModel, closes loading and passes the new avatar to the view, the chat client
 * and an event bus.
 */
package app.user.callback

import app.chat.notify.ChatHelper
import com.elravan.eopen.user.ui.ShowHeaderPicActivity
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.OSSUploadUtils
import com.elravan.lib_base.util.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia

class ShowHeaderPicHandler(
    private val activity: ShowHeaderPicActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> selectCallback(it)
            1 -> changeHeader(it)
            2 -> upLoadCallback(it)
            else -> singleUpLoadCallback(it)
        }
    }

    private fun selectCallback(value: Any?) {
        if (value is ArrayList<*>) {
            if (value.isEmpty()) return
            with(activity) {
                showLoading()
                upLoadHeaderPic(value as ArrayList<LocalMedia?>)
            }
        }
    }//选择回调

    private fun upLoadHeaderPic(list: ArrayList<LocalMedia?>) {
        // Entries that are null or have no cutPath are dropped, so three picks that include one
        // uncropped item upload two files.
        OSSUploadUtils.INSTANCE.uploadUserHeaderFile(ArrayList(list.mapNotNull {
            it?.cutPath
        }), 1, ShowHeaderPicHandler(activity, 2), onFail = {
            activity.dismissLoading()
        })
    }//上传头像

    private fun upLoadCallback(value: Any?) {
        if (value is ArrayList<*>) {
            if (value.isNotEmpty()) {
                with(activity) {
                    viewModel.updateUserHeader(value[0] as String)
                }
            }
        }
    }//上传response

    private fun singleUpLoadCallback(it: Any?) {
        if (it is ArrayList<*>) {
            if (it.isNotEmpty()) {
                with(activity) {
                    viewModel.updateUserHeader(it[0] as String)
                }
            }
        }
    }//上传头像列表

    private fun changeHeader(header: Any?) {
        // A null model passes this check, so a null avatarUrl is then loaded into the view and
        // sent to the chat client.
        if (header is UserInfoModel?) {
            with(activity) {
                dismissLoading()
                val avatarUrl = header?.avatarUrl
                with(binding) {
                    pv.load(avatarUrl, false)
                }

                ChatHelper.instance.value.updateAvatar(avatarUrl)
                LiveEventBus.get<Boolean>("event_update_user_info").post(true)
            }
        }
    }
}
