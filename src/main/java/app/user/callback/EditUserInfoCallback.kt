/*
 * Handles the avatar-change flow for EditUserInfoActivity as a one-argument callback, with branch
 * deciding how p1 is read. Branch 0 takes picked media, collects each item's cutPath and uploads
 * the paths through OSSUploadUtils. It registers a branch-3 instance of this class for success and
 * an EditUserInfoAction with 7 for failure. Branch 3 sends the first returned URL to the view
 * model's updateUserHeader, branch 1 applies a UserInfoModel to the screen, and branch 2 ends
 * loading on true. The class keeps no state of its own and reads and writes fields on the activity
 * it is given.
 */
package app.user.callback

import app.chat.notify.ChatHelper
import com.elravan.eopen.databinding.ActivityEditUserInfoBinding
import com.elravan.eopen.user.ui.EditUserInfoActivity
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.OSSUploadUtils
import com.elravan.lib_base.util.load
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Lambda

//EditUserInfoActivity扩展回调
class EditUserInfoCallback(private val activity: EditUserInfoActivity, private val branch: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * p1 is a LocalMedia list for branch 0, a UserInfoModel for 1, a Boolean for 2 and a String
     * list for every other value; a value of another type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val list =
                    p1 as ArrayList<LocalMedia?>
                val requestCode = EditUserInfoActivity.DEFAULT_CODE
                // An empty selection shows no loading and starts no upload.
                if (list.isNotEmpty()) {
                    activity.showLoading()
                    val list2: ArrayList<String?> = ArrayList(list.size)
                    for (media in list) {
                        // Null media entries and null cutPath values both add null here;
                        // filterNotNull removes them before upload, so the uploaded list can be
                        // shorter than the selection.
                        list2.add(media?.cutPath)
                    }
                    // On success the uploaded URL list comes back into branch 3 of a new instance;
                    // the 1 is passed through unchanged.
                    OSSUploadUtils.INSTANCE.uploadUserHeaderFile(
                        ArrayList(list2.filterNotNull()),
                        1,
                        EditUserInfoCallback(activity, 3),
                        onFail = EditUserInfoAction(activity, 7)
                    )
                }
            }

            1 -> {
                // Loading is dismissed before any null check, so it ends even when the model or
                // its avatarUrl is null.
                val userInfoModel = p1 as UserInfoModel?
                activity.dismissLoading()
                // The also block runs only when avatarUrl is non-null, setting the header, userInfo,
                // chat avatar and modified flag; otherwise the branch returns.
                if (userInfoModel?.avatarUrl?.also {
                        val ivHeader = (activity.binding as ActivityEditUserInfoBinding).ivHeader
                        ivHeader.load(it)
                        activity.userInfo?.avatarUrl = it

                        ChatHelper.instance.value.apply {
                            updateAvatar(it)
                        }

                        activity.changed = true
                    } == null)
                    return
            }

            2 -> {
                // On false the loading indicator stays shown; only true dismisses it.
                val bool = p1 as Boolean
                if (!bool)
                    return
                activity.dismissLoading()
            }

            // Only the first URL is used and later entries are ignored; an empty list makes no
            // request.
            3 -> {
                val list3 =
                    p1 as ArrayList<String?>
                val requestCode2 = EditUserInfoActivity.DEFAULT_CODE
                if (list3.isNotEmpty()) {
                    (activity.viewModel as UserViewModel).updateUserHeader(list3[0]!!)
                }
            }

            else -> {
                // Every branch value other than 0 to 3 is handled here exactly as branch 3 is.
                val list5 =
                    p1 as ArrayList<String?>
                val requestCode3 = EditUserInfoActivity.DEFAULT_CODE
                if (list5.isNotEmpty()) {
                    (activity.viewModel as UserViewModel).updateUserHeader(list5[0]!!)
                }
            }
        }
    }
}
