package app.friends2

import android.view.LayoutInflater
import android.view.ViewGroup
import api.request.BaseVbFragment
import app.chat.ChatMessageListener
import app.friends.FriendsFragment
import com.didi.drouter.router.Request
import com.elravan.eopen.databinding.FragmentFriendsImBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.feature.conversation.EaseConversationListFragment
import crkj.eopen.R

/**
 * Page 0 of the friends tab: the IM conversation list of the chat kit, with the search bar above
 * it. The list is kept on FriendsFragment.conversationFragment, where the message listener
 * refreshes it when a message arrives.
 */
class FriendsImFragment : BaseVbFragment<MainViewModel, FragmentFriendsImBinding>() {

    private var messageListener: ChatMessageListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendsImBinding =
        FragmentFriendsImBinding.inflate(inflater, container, false)

    override fun initData() {
        val existing = childFragmentManager.findFragmentById(R.id.container) as? EaseConversationListFragment
        val conversations = existing ?: EaseConversationListFragment()
        // A tap on a conversation opens its chat (1 group, 2 one-to-one, as ChatActivity reads it).
        conversations.setOnItemClickListener { _, conversation ->
            Request.build("/activity/chat")
                .putExtra("intent_param_chat_id", conversation.conversationId())
                .putExtra("intent_param_chat_type", if (conversation.type == com.hyphenate.chat.EMConversation.EMConversationType.GroupChat) 1 else 2)
                .putExtra("intent_param_group_id", UserUtils.INSTANCE.getGroupList().firstOrNull { it.sendId == conversation.conversationId() }?.groupId)
                .start(null, null)
        }
        if (existing == null) childFragmentManager.beginTransaction().add(R.id.container, conversations).commit()
        val friendsFragment = parentFragment as? FriendsFragment
        friendsFragment?.conversationFragment = conversations
        // The IM SDK is set up only after login (MainActivity.onPostInit).
        if (friendsFragment != null && EMClient.getInstance().isSdkInited) {
            messageListener = ChatMessageListener(friendsFragment, 1)
            EMClient.getInstance().chatManager().addMessageListener(messageListener)
        }
        binding.searchView.clSearchParent.setNoFastClickListener {
            Request.build("/activity/search").start(null, null)
        }
    }

    override fun onDestroyView() {
        messageListener?.let { EMClient.getInstance().chatManager().removeMessageListener(it) }
        messageListener = null
        (parentFragment as? FriendsFragment)?.conversationFragment = null
        super.onDestroyView()
    }
}
