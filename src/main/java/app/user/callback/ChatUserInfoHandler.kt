/*
 * Puts a fetched user profile on the chat header: it shows the remark name when that is non-empty
 * and the alias otherwise, loads the avatar, shows or hides the follow bar by follow state and
 * caches the profile.
 */
package app.user.callback

import android.view.View
import com.elravan.eopen.user.ui.ChatActivity
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.load
import kotlin.jvm.internal.Lambda

class ChatUserInfoHandler(
    private val activity: ChatActivity
) : (Any?) -> Unit, Lambda<Unit>(1) {

    override fun invoke(it: Any?) {
        val model = it as UserInfoModel?
        activity.run {
            if (model != null) {
                binding.tvName.text = (model.remarkName?.takeIf { rn -> rn.isNotEmpty() } ?: model.alias)
                binding.ivHeader.load(model.avatarUrl)
                binding.llFollow.visibility =  if (model.isFollow == 1) View.GONE else View.VISIBLE
                UserUtils.INSTANCE.insertCacheUser(model)
            } else {
                binding.llFollow.visibility =  View.VISIBLE
            }
        }
        return Unit
    }

}
