/*
 * Hosts a chat, either a group chat (type 1) or a one-to-one chat (type 2), identified by the chat
 * id passed in the intent. For a group, it looks up the cached group list to find the group id and
 * title; for a one-to-one chat, it asks the view model for the other user's info and shows the
 * result through ChatUserInfoHandler. The message list itself is a ChatFragment, added only when
 * the id and type are known. Title-bar and follow clicks go to ChatAction, and app-wide
 * LiveEventBus events go to ChatActivityObserver; each is built with an integer that picks its
 * behaviour.
 */
package com.elravan.eopen.user.ui

import app.chat.ChatFragment
import app.ui.actions.ObserverWrapper
import app.user.callback.ChatAction
import app.user.callback.ChatActivityObserver
import app.user.callback.ChatUserInfoHandler
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import crkj.eopen.R
import com.elravan.eopen.databinding.ActivityChatBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.Request
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 聊天详情界面
 */
@Router(path = "/activity/chat")
class ChatActivity : BaseActivity<UserViewModel, ActivityChatBinding>() {

    companion object {
        const val FLAG = 0

        const val DEFAULT_CODE = 0
    }

    @JvmField
    var chatId = ""
    @JvmField
    var groupId = ""
    /**
     * -1 means no type was passed; in that case no ChatFragment is created.
     */
    var chatType: Int? = -1
    var chatFragment: ChatFragment? = null

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityChatBinding.inflate(inflater)
    }

    override fun initViews() {
        chatId = intent?.getStringExtra("intent_param_chat_id") ?: ""
        groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
        chatType = intent?.getIntExtra("intent_param_chat_type", -1)
        binding.titleView.ivMore.visibility = View.VISIBLE
        binding.titleView.ivMore.setImageResource(R.mipmap.icon_more_black)
        if (chatType != null && chatType == 1) {
            val groups = UserUtils.INSTANCE.getGroupList()
            if (!groups.isNullOrEmpty()) {
                // Matches on sendId, not groupId, and takes the first match; if none is found,
                // groupId keeps the intent value and the title stays unchanged.
                val group = groups.find { it.sendId == chatId }
                group?.groupId?.let { groupId = it }
                group?.groupName?.let { binding.titleView.tvTitleCenter.text = it }
            }
        } else if (chatType != null && chatType == 2) {
            viewModel.getOtherUserInfo(chatId)
            viewModel.infoResult.observe(this, ObserverWrapper(12, ChatUserInfoHandler(this)))
        }
        binding.titleView.clClose.setNoFastClickListener(block = ChatAction(this, 0))
        binding.ivFollowClose.setNoFastClickListener(block = ChatAction(this, 1))
        binding.titleView.ivMore.setNoFastClickListener(block = ChatAction(this, 3))
        // In a group chat "more" opens the group's settings.
        if (chatType == 1) binding.titleView.ivMore.setNoFastClickListener {
            // groupId is read when tapped, so the id found in the cached list above is the one
            // sent.
            Request.build("/activity/group/info").putExtra("intent_param_group_id", groupId)
                .putExtra("intent_param_send_id", chatId).start(null, null)
        }
        binding.tvFollow.setNoFastClickListener(block = ChatAction(this, 4))
        binding.ivHeader.setNoFastClickListener(block = ChatAction(this, 5))
        binding.tvName.setNoFastClickListener(block = ChatAction(this, 6))
        LiveEventBus.get<Any>("event_follow_user_success").observe(this,
            ChatActivityObserver(this, 0))
        // Both the chat id and a known type are needed; otherwise the container stays empty and
        // chatFragment stays null.
        if (chatId.isNotEmpty() && chatType != -1) {
            chatFragment = ChatFragment(chatId, chatType)
            // commit here schedules the add and does not run it at once; the !! refers to the
            // fragment assigned just above.
            supportFragmentManager.commit {
                add(R.id.container, chatFragment!!, null)
            }
        }
        // These observers are tied to this activity's lifecycle, so each handler runs only while
        // the chat screen is alive.
        LiveEventBus.get<Any>("event_exit_group").observe(this,
            ChatActivityObserver(this, 1))
        LiveEventBus.get<Any>("event_disband_group").observe(this,
            ChatActivityObserver(this, 2))
        LiveEventBus.get<Any>("event_update_group_name").observe(this,
            ChatActivityObserver(this, 3))
        LiveEventBus.get<Any>("event_change_user_remark").observe(this,
            ChatActivityObserver(this, 4))
    }

    override fun onDestroy() {
        // Drops the fragment reference before the base class finishes tearing down.
        chatFragment = null
        super.onDestroy()
    }

}
