// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.EaseChatFragment): the chat
// screen of one conversation (the chat layout). Image, camera, video and file picks come back
// through activity-result launchers and are sent to the conversation.
package com.hyphenate.easeui.feature.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.databinding.EaseFragmentChatBinding
import com.hyphenate.easeui.feature.chat.enums.EaseChatType
import com.hyphenate.easeui.feature.chat.interfaces.OnChatLayoutListener

open class EaseChatFragment : Fragment() {
    var conversationId: String? = null
    var chatType: EaseChatType = EaseChatType.SINGLE_CHAT
    var binding: EaseFragmentChatBinding? = null
        private set
    var sendOriginalImage = false
    private var chatLayoutListener: OnChatLayoutListener? = null
    private var cameraUri: Uri? = null

    private val selectImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))
    private val captureImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(1))
    private val selectVideoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))
    private val selectFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(3))

    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(type: Int) = ChatFragmentResultCallback(this, type) as ActivityResultCallback<ActivityResult>

    fun setListener(listener: OnChatLayoutListener?) {
        chatLayoutListener = listener
        binding?.layoutChat?.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = EaseFragmentChatBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.layoutChat?.let {
            it.listener = chatLayoutListener
            it.init(conversationId, chatType)
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.layoutChat?.getChatMessageListLayout()?.refreshToLatest()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun selectImageFromLocal() {
        selectImageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    fun selectPicFromCamera(outputUri: Uri) {
        cameraUri = outputUri
        captureImageLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri))
    }

    fun selectVideoFromLocal() {
        selectVideoLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"))
    }

    fun selectFileFromLocal() {
        selectFileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
    }

    companion object {
        /** The title was tapped: the chat goes back to the newest message. */
        @JvmStatic
        fun onTitleClick(fragment: EaseChatFragment, view: View) {
            fragment.binding?.layoutChat?.getChatMessageListLayout()?.refreshToLatest()
        }

        /** The own avatar in the title was tapped: the avatar listener hears of the current user. */
        @JvmStatic
        fun onAvatarClick(fragment: EaseChatFragment, view: View) {
            fragment.binding?.layoutChat?.chatBinding?.layoutChatMessage?.rowClickListener
                ?.onAvatarClick(EMClient.getInstance().currentUser)
        }

        /** The menu button: the chat's menu opens. */
        @JvmStatic
        fun onMenuClick(fragment: EaseChatFragment, view: View) {
            fragment.activity?.openOptionsMenu()
        }

        /** A menu item of the chat: clear the conversation's messages. */
        @JvmStatic
        fun p(fragment: EaseChatFragment, item: MenuItem?): Boolean {
            val list = fragment.binding?.layoutChat?.getChatMessageListLayout() ?: return false
            list.getConversation()?.clearAllMessages()
            list.refreshMessages()
            return true
        }

        @JvmStatic
        fun onSelectImageResult(fragment: EaseChatFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.binding?.layoutChat?.sendImageMessage(result.data?.data, fragment.sendOriginalImage)
            }
        }

        @JvmStatic
        fun onCaptureImageResult(fragment: EaseChatFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.binding?.layoutChat?.sendImageMessage(fragment.cameraUri, fragment.sendOriginalImage)
            }
        }

        @JvmStatic
        fun onSelectVideoResult(fragment: EaseChatFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.binding?.layoutChat?.sendVideoMessage(result.data?.data, 0)
            }
        }

        /** Files go as image messages only when they are images; others are not sent. */
        @JvmStatic
        fun onSelectFileResult(fragment: EaseChatFragment, result: ActivityResult) {
            val uri = result.data?.data ?: return
            if (result.resultCode != Activity.RESULT_OK) return
            val type = fragment.context?.contentResolver?.getType(uri) ?: return
            if (type.startsWith("image/")) fragment.binding?.layoutChat?.sendImageMessage(uri, true)
        }
    }
}
