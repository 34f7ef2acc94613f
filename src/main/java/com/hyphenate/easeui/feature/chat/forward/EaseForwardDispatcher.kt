/*
 * Routes callbacks from eight listener interfaces to the one object held in target, so a single
 * class can stand in for many listeners. Tab setup, refresh and menu clicks pick a handler by kind
 * and pass target to a static method, cast to that handler's type. The other callbacks ignore kind
 * and cast target directly. The kind values form one numbering shared by those three callbacks, so
 * a kind meant for one of them falls to the else branch of the others. A target of the wrong type
 * throws ClassCastException at the cast.
 */
package com.hyphenate.easeui.feature.chat.forward

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.player.PlayMediaActivity
import com.elravan.eopen.player.PlayViewModel
import com.elravan.lib_base.net.data.model.MediaImageInfoModel
import com.didi.drouter.router.Request
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hyphenate.easeui.feature.chat.reaction.EaseMessageReactionsDialog
import com.hyphenate.easeui.feature.contact.EaseBlockListFragment
import com.hyphenate.easeui.feature.contact.EaseContactDetailsActivity
import com.hyphenate.easeui.feature.contact.EaseContactsListFragment
import com.hyphenate.easeui.feature.contact.widgets.EaseContactListLayout
import com.hyphenate.easeui.feature.conversation.EaseConversationListFragment
import com.hyphenate.easeui.feature.conversation.widgets.EaseConversationListLayout
import com.hyphenate.easeui.feature.group.EaseGroupDetailActivity
import com.hyphenate.easeui.feature.group.EaseGroupDetailEditActivity
import com.hyphenate.easeui.feature.group.EaseGroupMentionBottomSheet
import com.hyphenate.easeui.feature.thread.fragment.EaseChatThreadFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.stx.xhb.androidx.XBanner
import n.K_2

/**
 * Shared listener implementation.
 *
 * [kind] selects which handler is invoked and [target] is the object the handler works on.
 */
class EaseForwardDispatcher(
    val kind: Int,
    val target: Any
) : TabLayoutMediator.TabConfigurationStrategy,
    OnRefreshListener,
    Toolbar.OnMenuItemClickListener,
    ImageAnalysis.Analyzer,
    ImageReaderProxy.OnImageAvailableListener,
    XBanner.OnItemClickListener,
    OnLoadMoreListener,
    AccessibilityViewCommand {

    /**
     * Forwards each frame unchanged to target, which must itself be an analyzer.
     */
    override fun analyze(image: ImageProxy) = (target as ImageAnalysis.Analyzer).analyze(image)

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val reader = target as K_2
        // The counter c is raised while holding the monitor of a, and k is called only after that
        // lock is released.
        synchronized(reader.a) {
            reader.c++
        }
        reader.k(imageReader)
    }

    /**
     * Kind 0 configures tabs for the forward dialog, and every other kind goes to the reactions
     * dialog.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = when (kind) {
        0 -> EaseMessageForwardDialogFragment.configureTab(target as EaseMessageForwardDialogFragment, tab, position)
        else -> EaseMessageReactionsDialog.configureTab(target as EaseMessageReactionsDialog, tab, position)
    }

    /**
     * The view and arguments are ignored, and the command's result is whatever c returns on the
     * drag handle target.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        (target as BottomSheetDragHandleView).c()

    /** Advances to the next page and requests it for the activity's current list type. */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = target as PlayMediaActivity
        // The page is raised before the request is built, so a list showing page 1 asks for page
        // 2.
        activity.page++
        when (activity.listType) {
            // Most types send a request only when the key they need is non-empty. Types 7, 9 and
            // 11 always request, and a listType outside 1 to 12 matches no branch and sends
            // nothing.
            1 -> if (!activity.hotScenesKey.isNullOrEmpty()) {
                activity.viewModel.getTopicDetailHomeHotScenes(activity.hotScenesKey, activity.page)
            }
            2 -> if (!activity.themeId.isNullOrEmpty()) {
                activity.viewModel.getHomeThemeList(activity.themeId, activity.categoryId, activity.page)
            }
            3 -> if (!activity.topicName.isNullOrEmpty()) {
                activity.viewModel.getTopicDetailWithName(activity.topicName, activity.page)
            }
            4 -> if (!activity.topicName.isNullOrEmpty()) {
                // Type 4 makes the same topic call as type 3 but adds the sort type and a true
                // flag.
                activity.viewModel.getTopicDetailWithName(activity.topicName, activity.page, activity.sortType, true)
            }
            // Type 5 checks checkId only for null, not for emptiness, before passing it on.
            5 -> if (activity.checkId != null) {
                activity.viewModel.getCheckList(activity.checkId, activity.page, activity.checkType, activity.themeId)
            }
            6 -> if (!activity.themeId.isNullOrEmpty()) {
                activity.viewModel.getRecommendList(activity.themeId, activity.page)
            }
            7 -> activity.viewModel.getHotTheme4List(activity.page)
            // This branch casts the view model to PlayViewModel before calling it, so it needs
            // that concrete type.
            8 -> if (!activity.userId.isNullOrEmpty()) {
                (activity.viewModel as PlayViewModel).getUserDTList(activity.page, activity.userId)
            }
            9 -> activity.viewModel.getUserSCList(activity.page)
            10 -> if (!activity.userId.isNullOrEmpty()) {
                activity.viewModel.getMapMarkThemeList(activity.userId, activity.page)
            }
            // Types 11 and 12 both call getHeartBarList, one with a category and one with a user
            // id.
            11 -> activity.viewModel.getHeartBarList(activity.page, activity.categoryId)
            12 -> if (!activity.userId.isNullOrEmpty()) {
                activity.viewModel.getHeartBarList(activity.userId, activity.page)
            }
        }
    }

    /**
     * Kinds 2, 5 and 7 pick the block list, contact list and conversation list, and any other kind
     * goes to the group mention sheet.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) = when (kind) {
        2 -> EaseBlockListFragment.handleRefresh(target as EaseBlockListFragment, refreshLayout)
        5 -> EaseContactListLayout.handleRefresh(target as EaseContactListLayout, refreshLayout)
        7 -> EaseConversationListLayout.handleRefresh(target as EaseConversationListLayout, refreshLayout)
        else -> EaseGroupMentionBottomSheet.handleRefresh(target as EaseGroupMentionBottomSheet, refreshLayout)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(position: Int) {
        // Collects one key per model, serializes the list to JSON and opens the image preview
        // route with the clicked index. With two models and position 1, the preview gets both keys
        // and index 1.
        val list = ArrayList<String?>()
        for (model in target as List<MediaImageInfoModel>) {
            // Null keys are still added, so list indices stay aligned with target and the clicked
            // position points at the same image.
            list.add(model.originalFileKey)
        }
        ((Request.build("/activity/preview/image").putExtra("intent_param_position", position) as Request)
            .putExtra("intent_param_url", GsonUtils.toJson(list)) as Request)
            .start(null, null)
    }

    /**
     * Kinds 3, 4, 6, 8 and 9 pick their handlers, and any other kind goes to the thread fragment.
     * The handler's Boolean is returned as the click result.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = when (kind) {
        3 -> EaseContactDetailsActivity.handleMenuItemClick(target as EaseContactDetailsActivity, item)
        4 -> EaseContactsListFragment.handleMenuItemClick(target as EaseContactsListFragment, item)
        6 -> EaseConversationListFragment.handleMenuItemClick(target as EaseConversationListFragment, item)
        8 -> EaseGroupDetailActivity.handleMenuItemClick(target as EaseGroupDetailActivity, item)
        9 -> EaseGroupDetailEditActivity.handleMenuItemClick(target as EaseGroupDetailEditActivity, item)
        else -> EaseChatThreadFragment.handleMenuItemClick(target as EaseChatThreadFragment, item)
    }
}
