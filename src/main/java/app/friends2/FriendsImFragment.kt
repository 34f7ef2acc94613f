package app.friends2

import android.view.LayoutInflater
import android.view.ViewGroup
import api.request.BaseVbFragment
import app.chat.ChatMessageListener
import app.friends.FriendsFragment
import app.user.callback.SettingsRouteAction
import com.elravan.eopen.databinding.FragmentFriendsImBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.router.Request
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.feature.conversation.EaseConversationListFragment

/**
 * 消息页的会话列表：聊天会话（环信）列表，点击进入聊天页，顶部搜索进入搜索页。
 */
class FriendsImFragment : BaseVbFragment<BaseViewModel, FragmentFriendsImBinding>() {

    var conversationFragment: EaseConversationListFragment? = null
    private var messageListener: ChatMessageListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendsImBinding =
        FragmentFriendsImBinding.inflate(inflater, container, false)

    override fun initData() {
        binding.searchView.tv.setNoFastClickListener { SettingsRouteAction.searchUserAction.invoke() }
        val fragment = EaseConversationListFragment()
        // 群聊打开群聊天（chat_type 1），单聊打开单聊（chat_type 2）
        fragment.setOnItemClickListener { _, conversation ->
            val chatType = if (conversation.type == EMConversation.EMConversationType.GroupChat) 1 else 2
            Request.build("/activity/chat")
                .putExtra("intent_param_chat_id", conversation.conversationId())
                .putExtra("intent_param_chat_type", chatType)
                .start(null, null)
        }
        childFragmentManager.beginTransaction().replace(binding.container.id, fragment).commitNowAllowingStateLoss()
        conversationFragment = fragment
        // 消息到达时由好友页的消息监听刷新这个列表
        (parentFragment as? FriendsFragment)?.let {
            it.conversationFragment = fragment
            messageListener = ChatMessageListener(it, 1)
            EMClient.getInstance().chatManager().addMessageListener(messageListener)
        }
    }

    override fun onDestroyView() {
        messageListener?.let { EMClient.getInstance().chatManager().removeMessageListener(it) }
        messageListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        conversationFragment?.refreshData()
    }
}
