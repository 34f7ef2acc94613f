/*
 * A bottom popup for writing a comment or reply on targetId, which sends it through viewModel and
 * announces the result on the event bus. onCreate wires the text input, the horizontal list of
 * items, the toolbar and send clicks, and a keyboard layout listener, then subscribes to the
 * dismiss event. onShow subscribes again if dismiss has removed that subscription. dismiss undoes
 * the layout listener, the keyboard and the subscription. onCommentSent posts the list-refresh
 * event and closes the dialog.
 */
package com.elravan.eopen.view.interaction.fragment

import app.ui.actions.MultiInputWatcher
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.elravan.eopen.databinding.LayoutReplyInputBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.keyboard.GlobalLayoutListener
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.data.AddComment
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.lxj.xpopup.core.BottomPopupView
import flow.CommentKeyboardListener
import crkj.eopen.R
import app.dispatch.CallbackDispatcher
import app.dispatch.ObserverDispatcher
import flow.CertificateHostChecker
import flow.CommentInputActions
import flow.FlowCallbacks
import flow.SendCommentBlock
import app.photo.WallItemAdapter

/**
 * 自定义底部弹窗
 */
@SuppressLint("ViewConstructor")
class DialogAddComment(
    private val hostContext: Context,
    val targetId: String?,
    val replyToId: String?,
    private val count: Int?
) : BottomPopupView(hostContext) {
    private var layoutListener: GlobalLayoutListener? = null
    override fun getImplLayoutId(): Int = R.layout.layout_reply_input
    var draft: String? = ""
    private val viewModel: BaseViewModel by lazy { BaseViewModel() }
    /**
     * Bound lazily to popupImplView on first use, which happens in onCreate.
     */
    val binding: LayoutReplyInputBinding by lazy { LayoutReplyInputBinding.bind(popupImplView)  }
    private val initialText: String? = ""
    var pendingText: String? = ""
    private val dismissObserver: Observer<Any?> by lazy { ObserverDispatcher(17, this) }
    /**
     * Prevents observing the dismiss event twice, because both onCreate and onShow subscribe.
     * dismiss clears it.
     */
    private var observingDismiss = false

    fun sendComment(content: String?, commentTarget: String?, replyTarget: String?) {
        // Shows loading while the send runs. Content, comment target and reply target are passed
        // on as given.
        viewModel.launchFlow(
            SendCommentBlock(commentTarget, replyTarget, content, null),
            CallbackDispatcher(20, this),
            FlowCallbacks.INSTANCE,
            showLoading = true
        )
    }

    override fun onCreate() {
        initialText?.takeIf { it.isNotEmpty() } ?.let {
            binding.et.setText(it)
            binding.et.setSelection(binding.et.text.toString().length)
        }
        binding.et.addTextChangedListener(MultiInputWatcher(8, this))
        // adapter and items are declared further down, but as property initialisers they are
        // already set at construction, before onCreate runs.
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.items = items
        binding.ivEmoji.setNoFastClickListener(block = CommentInputActions.EMOJI_CLICK)
        binding.ivImage.setNoFastClickListener(block = CommentInputActions.IMAGE_CLICK)
        binding.ivAt.setNoFastClickListener(block = CertificateHostChecker(this, 1))

        binding.tvSend.setNoFastClickListener(block = CertificateHostChecker(this, 2))
        layoutListener = GlobalLayoutListener(
            binding.root,
            CommentKeyboardListener(
                3, this
            )
        )

        binding.llParent.viewTreeObserver.addOnGlobalLayoutListener(
            layoutListener
        )

        // Subscribed while this popup is shown; observeForever, so that dismiss() can remove it.
        LiveEventBus.get<Any?>("event_dismiss_add_comment_dialog").observeForever(dismissObserver)
        observingDismiss = true
    }

    override fun onShow() {
        super.onShow()
        // Subscribes again when the popup is shown after dismiss removed the observer. The flag
        // stops the first show after onCreate from subscribing a second time.
        if (!observingDismiss) {
            LiveEventBus.get<Any?>("event_dismiss_add_comment_dialog").observeForever(dismissObserver)
            observingDismiss = true
        }
    }

    private val adapter = WallItemAdapter(3)
    val items = ArrayList<Any>()

    override fun dismiss() {
        super.dismiss()
        // For the removal to match, this must be the same layoutListener instance that onCreate
        // added.
        binding.llParent.viewTreeObserver.removeOnGlobalLayoutListener(
            layoutListener
        )
        KeyboardUtils.hideSoftInput(binding.et)
        LiveEventBus.get<Any?>("event_dismiss_add_comment_dialog").removeObserver(dismissObserver)
        observingDismiss = false
    }

    /**
     * A sent comment: the open comment lists are told (theme, position and the new comment), the
     * draft is dropped and the dialog closes.
     */
    fun onCommentSent(model: CommentParentModel?) {
        // count and targetId are sent unchanged, and either may be null.
        LiveEventBus.get<Any>(Singleton.EVENT_COMMENT_LIST_REFRESH).post(AddComment(count, targetId, model))
        draft = ""
        dismiss()
    }
}
