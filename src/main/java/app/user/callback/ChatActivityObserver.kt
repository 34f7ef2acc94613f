/*
 * Observer for the chat screen that serves several observed values, with kind deciding how each
 * value is read: kinds 1 and 2 close the screen on true, 3 updates the group title, 0 hides the
 * follow bar when the id matches the chat, and any other kind fetches the peer's info again.
 */
package app.user.callback

import android.view.View
import androidx.lifecycle.Observer
import com.elravan.eopen.user.ui.ChatActivity
import com.elravan.lib_base.util.UserUtils

class ChatActivityObserver(
    private val activity: ChatActivity,
    private val kind: Int
) : Observer<Any?>{

    override fun onChanged(it: Any?) {
        activity.run {
            when(kind) {
                1 -> {
                    // Kinds 1 to 3 need a non-null Boolean; a null value throws at the !!.
                    if ((it as Boolean?)!!) finish()
                }
                2 -> {
                    if ((it as Boolean?)!!) finish()
                }

                3 -> {
                    if ((it as Boolean?)!!) {
                        UserUtils.INSTANCE.getGroupList().firstOrNull { u -> u.sendId == chatId }?.let { user ->
                            binding.titleView.tvTitleCenter.text = user.groupName
                        }
                    }
                }
                0 -> {
                    val id = it as String?
                    if (id.isNullOrEmpty().not() && chatId == id) {
                        binding.llFollow.visibility = View.GONE
                    }
                }
                else -> viewModel.getOtherUserInfo(chatId)
            }
        }
    }

}
