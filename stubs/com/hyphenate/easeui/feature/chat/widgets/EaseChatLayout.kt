// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.widgets.EaseChatLayout): the
// chat screen's layout, the message list over the input menu. It sends what the input gives
// through the in-process IM and reloads the list; press-to-speak records a voice message. The
// app's own input listener (EaseChatInputMenuListener) drives the input.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.common.dialog.RecordVoiceDialog
import com.hyphenate.easeui.common.helper.EaseTimerHelper
import com.hyphenate.easeui.common.helper.EaseVoiceRecorder
import com.hyphenate.easeui.databinding.EaseLayoutChatBinding
import com.hyphenate.easeui.feature.chat.enums.EaseChatType
import com.hyphenate.easeui.feature.chat.interfaces.OnAvatarClickListener
import com.hyphenate.easeui.feature.chat.interfaces.OnBubbleClickListener
import com.hyphenate.easeui.feature.chat.interfaces.OnChatLayoutListener
import com.hyphenate.easeui.feature.chat.viewmodel.EaseChatViewModel
import com.hyphenate.easeui.interfaces.OnRecordTouchListener
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class EaseChatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    enum class RecordStatus { IDLE, RECORDING }

    val mContext: Context = context
    val chatBinding: EaseLayoutChatBinding = EaseLayoutChatBinding.inflate(context, this)
    var viewModel: EaseChatViewModel? = null
        private set
    var conversationId: String? = null
        private set
    var chatType: EaseChatType = EaseChatType.SINGLE_CHAT
        private set
    var listener: OnChatLayoutListener? = null
    private var avatarClickListener: OnAvatarClickListener? = null
    private var bubbleClickListener: OnBubbleClickListener? = null

    // typing notice (off unless the screen turns it on) and press-to-speak state
    var turnOnTyping = false
    var typingHandler: Handler? = null
    var isNotFirstSend = false
    var startY = 0f
    var isBack = false
    var recordDialog: RecordVoiceDialog? = null
    var recordStatus = RecordStatus.IDLE
        private set
    var recordSeconds = 0
        private set
    private var micHandler: MicChangeHandler? = null
    val voiceRecorder: EaseVoiceRecorder by lazy { EaseVoiceRecorder(MicChangeHandlerFactory().also { micHandler = it }) }
    private var timer: EaseTimerHelper? = null

    /** What the voice recorder dialog hands on: the same handling as the press-to-speak button. */
    val recordTouchListener = OnRecordTouchListener { v, event ->
        chatBinding.layoutMenu.listener?.onPressToSpeakBtnTouch(v, event) ?: false
    }

    init {
        orientation = VERTICAL
        chatBinding.layoutMenu.setChatInputMenuListener(EaseChatInputMenuListener(this))
        chatBinding.layoutChatMessage.rowClickListener = object : EaseChatRow.OnRowClickListener {
            override fun onBubbleClick(message: EMMessage?): Boolean =
                bubbleClickListener?.onBubbleClick(message) ?: false

            override fun onAvatarClick(userId: String?) {
                avatarClickListener?.onAvatarClick(userId)
            }

            override fun onBubbleLongClick(view: View, message: EMMessage?): Boolean {
                message ?: return false
                showMessageMenu(message)
                return true
            }
        }
    }

    /** Shows the conversation with this id and sends to it. */
    fun init(conversationId: String?, chatType: EaseChatType) {
        this.conversationId = conversationId
        this.chatType = chatType
        viewModel = if (conversationId == null) null else EaseChatViewModel(conversationId, chatType) { sendMessage(it) }
        chatBinding.layoutChatMessage.init(conversationId, chatType)
        chatBinding.layoutChatMessage.refreshToLatest()
    }

    fun getChatMessageListLayout(): EaseChatMessageListLayout = chatBinding.layoutChatMessage

    fun getChatInputMenu(): EaseChatInputMenu = chatBinding.layoutMenu

    fun setOnAvatarClickListener(listener: OnAvatarClickListener?) {
        avatarClickListener = listener
    }

    fun setOnBubbleClickListener(listener: OnBubbleClickListener?) {
        bubbleClickListener = listener
    }

    fun setOnChatLayoutListener(listener: OnChatLayoutListener?) {
        this.listener = listener
    }

    fun sendTextMessage(content: String?) {
        viewModel?.sendTextMessage(content)
    }

    fun sendImageMessage(imageUri: Uri?, sendOriginalImage: Boolean) {
        viewModel?.sendImageMessage(imageUri, sendOriginalImage)
    }

    fun sendVideoMessage(videoUri: Uri?, videoLength: Int) {
        viewModel?.sendVideoMessage(videoUri, videoLength)
    }

    fun sendVoiceMessage(filePath: Uri?, length: Int) {
        viewModel?.sendVoiceMessage(filePath, length)
    }

    /** Sends through the IM; the list shows the message at once and again when the send ends. */
    fun sendMessage(message: EMMessage) {
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                post { refreshOnSendProgress(message) }
            }

            override fun onError(code: Int, error: String?) {
                post {
                    refresh(message)
                    listener?.onChatError(code, error)
                }
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
        chatBinding.layoutChatMessage.refreshToLatest()
    }

    fun resendMessage(message: EMMessage) {
        message.setStatus(EMMessage.Status.CREATE)
        sendMessage(message)
    }

    fun deleteMessage(message: EMMessage) {
        chatBinding.layoutChatMessage.getConversation()?.removeMessage(message.msgId)
        chatBinding.layoutChatMessage.refreshMessages()
    }

    fun recallMessage(message: EMMessage) {
        EMClient.getInstance().chatManager().recallMessage(message)
        chatBinding.layoutChatMessage.refreshMessages()
    }

    fun refresh(message: EMMessage?) {
        chatBinding.layoutChatMessage.refreshMessage(message)
    }

    /** Long press on a message: delete, recall (own), resend (own, failed). */
    private fun showMessageMenu(message: EMMessage) {
        val items = ArrayList<Pair<String, () -> Unit>>()
        items.add("Delete" to DeleteMessageAction(this, message))
        if (message.direct() == EMMessage.Direct.SEND) {
            items.add("Recall" to RecallMessageAction(this, message))
            if (message.status() == EMMessage.Status.FAIL) items.add("Resend" to ResendClickAction(this, message))
        }
        MenuHelperFactory().show(context, items)
    }

    fun startRecord() {
        voiceRecorder.startRecording(context)
        recordStatus = RecordStatus.RECORDING
        recordSeconds = 0
        timer = TimerHelperFactory().also { helper ->
            helper.startTimer({ recordSeconds = it }, { stopRecord() })
        }
    }

    fun stopRecord() {
        timer?.stopTimer()
        timer = null
        if (recordStatus == RecordStatus.RECORDING) voiceRecorder.stopRecording()
        recordStatus = RecordStatus.IDLE
    }

    /** The screen is going away: recording stops and the recorder's thread ends. */
    fun release() {
        stopRecord()
        recordDialog?.dismiss()
        recordDialog = null
        typingHandler?.removeCallbacksAndMessages(null)
        micHandler?.looper?.quitSafely()
        micHandler = null
    }
}
