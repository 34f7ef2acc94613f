/*
 * Routes LiveData updates to UI screens, dialogs and views, using an integer branch chosen when
 * the observer is built to decide how the changed value is read and applied. Each instance pairs
 * one branch number with one target object, and onChanged casts both the target and the emitted
 * value to the types that branch expects. Most branches either update views directly, mutate the
 * target's list and notify its adapter, or trigger a reload through the target's view model. The
 * pairing of branch, target type and value type must match, or the casts throw at delivery time.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.elravan.eopen.ai.AiActivity
import com.elravan.eopen.call.ui.CallSingleAudioActivity
import com.elravan.eopen.call.ui.CallSingleVideoActivity
import com.elravan.eopen.player.PlayLockThemeActivity
import com.elravan.eopen.publish.dialog.BottomRecordResourceDialog
import com.elravan.eopen.publish.record.RecordActivity
import com.elravan.eopen.publish.record.SelectMediaActivity
import com.elravan.eopen.user.ui.AboutUsActivity
import com.elravan.eopen.user.ui.BlackListActivity
import com.elravan.eopen.user.ui.FriendListActivity
import com.elravan.eopen.user.ui.GroupManagerListActivity
import com.elravan.eopen.user.ui.InputNewAccountActivity
import com.elravan.eopen.user.ui.ThemeActionListActivity
import com.elravan.eopen.user.ui.UserListActivity
import com.elravan.eopen.user.ui.WalletActivity
import com.elravan.eopen.view.CommentView
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.data.AddComment
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.login.LoginInputCodeActivity
import com.elravan.lib_base.login.LoginInputNumActivity
import com.elravan.lib_base.net.data.model.AiModel
import com.elravan.lib_base.net.data.model.LockDetailModel
import com.elravan.lib_base.net.data.model.ResourceS
import com.elravan.lib_base.net.data.model.VersionModel
import com.elravan.lib_base.util.CountTimeUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.view.PublishThemeView
import com.elravan.lib_base.view.UpgradeDialog
import crkj.eopen.R
import app.chat.ChatFragment
import app.danmu.DanMuFragment
import app.friends.FriendsFragment
import app.mine.GroupMemberListFragment3
import app.scan.ScanResult
import app.scan.ScanResultHandler
import app.user.callback.FriendListLoader
import app.user.callback.InputNewAccountHandler
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.net.data.model.ThemeActionModel

/**
 * 按 branch 将 LiveData 的回调分发给对应页面（target）处理。
 */
class ObserverDispatcher(private val branch: Int, private val target: Any) :
    Observer<Any?> {
    /**
     * Runs on every LiveData emission. A when over branch selects one handler, and branch numbers
     * outside 0 to 23 fall into the final else, which treats the target as
     * BottomRecordResourceDialog.
     */
    override fun onChanged(t: Any?) {
        when (branch) {
            0 -> {
                target as RecordAudioFragment
                t as ResourceS
                // Missing content or path fall back to an empty string rather than null, so
                // outputPath and lastPath are never null after a selection.
                target.binding.tvBGMName.text = t.content?.showName
                target.outputPath = t.localBGMPath ?: ""
                target.lastPath = t.content?.resourceId ?: ""
                target.binding.llDeleteBGM.visibility = View.VISIBLE
                logE("xxx", "mBasePath2 = ${target.outputPath}")
            }
            1 -> {
                target as SelectMediaFragment
                if (t as Boolean) {
                    // Only a true emission refreshes the fragment, from the shared
                    // Singleton.mSelectedMedia list rather than from the emitted value.
                    target.refreshSelection(Singleton.mSelectedMedia)
                }
            }
            2 -> {
                target as RecordActivity
                // True hides both the divider view and the type selector, and false shows them
                // again, so the value acts as a visibility toggle.
                if (t as Boolean) {
                    target.binding.view.visibility = View.GONE
                    target.binding.llSelectType.visibility = View.GONE
                } else {
                    target.binding.view.visibility = View.VISIBLE
                    target.binding.llSelectType.visibility = View.VISIBLE
                }
            }
            3 -> {
                target as SelectMediaActivity
                if (t as Boolean) {
                    val selectedMedia = target.selectedMedia
                    // The local list is always replaced by the shared selection. The bar argument
                    // is true only when the shared list grew. For example, 2 items locally and 3
                    // shared gives true, while 3 locally and 2 shared gives false.
                    if (Singleton.mSelectedMedia.isEmpty()) {
                        selectedMedia.clear()
                        target.updateSelectedBar(false)
                    } else if (Singleton.mSelectedMedia.size > selectedMedia.size) {
                        selectedMedia.clear()
                        selectedMedia.addAll(Singleton.mSelectedMedia)
                        target.updateSelectedBar(true)
                    } else {
                        selectedMedia.clear()
                        selectedMedia.addAll(Singleton.mSelectedMedia)
                        target.updateSelectedBar(false)
                    }
                }
            }
            4 -> {
                target as FriendsFragment
                // Both the tab strip and the ViewPager2 are reset to index 0 so the visible tab
                // and page stay in step. The emitted value is ignored.
                target.selectTab(0)
                target.binding.vp2.currentItem = 0
            }
            5 -> {
                target as AboutUsActivity
                t as VersionModel?
                val showWhere = t?.showWhere

                // The check runs only when showWhere is 1. A null model or any other value does
                // nothing, not even a toast.
                if (t != null && showWhere != null && showWhere == 1) {
                    if (t.lastVersion.isNullOrEmpty() || !t.lastVersion!!.contains(".")) {
                        toast("当前是最新版本")
                        return
                    }
                    // Versions are compared part by part up to the shorter length. With server
                    // 1.3.0 and local 1.2.9, the first part is equal and then 3 > 2, so the
                    // upgrade dialog opens. With server 1.2 and local 1.2.5, all compared parts
                    // are equal, so the up-to-date toast is shown.
                    val serVersion = t.lastVersion!!.split(".")
                    val localVersion = AppUtils.getAppVersionName().split(".")
                    val minLength = minOf(serVersion.size, localVersion.size)
                    for (i in 0 until minLength) {
                        if (serVersion[i].toInt() > localVersion[i].toInt()) {
                            XPopupUtil.showCenterDialog(
                                UpgradeDialog(target, t, onConfirm = { }),
                                dismissOnTouchOutside = false
                            )
                            return
                        }
                        // 本地这一位更大时本地已是较新版本，不再比较后面的位
                        if (serVersion[i].toInt() < localVersion[i].toInt()) break
                    }
                    // Reached when no compared part of the server version is higher, including
                    // after the early break.
                    toast("当前是最新版本")
                }
            }
            6 -> {
                target as BlackListActivity
                if (!(t as Boolean)) return
                // The row at selectedIndex is removed from the adapter's backing list. The
                // empty-state view is shown once the last row has been removed.
                val list = target.items
                if (list.isNullOrEmpty()) return
                list.removeAt(target.selectedIndex)
                target.adapter.notifyDataSetChanged()
                if (list.size == 0) {
                    target.binding.noContent.clNoContent.visibility = View.VISIBLE
                }
            }
            7 -> {
                target as FriendListActivity
                // Each emission triggers a full reload of the user list through a new
                // FriendListLoader callback.
                target.viewModel.getUserListTotal(block = FriendListLoader(target, 1))
            }
            8 -> {
                target as GroupManagerListActivity
                if (t as Boolean) {
                    target.viewModel.getGroupInfo(target.groupId)
                }
            }
            9 -> {
                target as InputNewAccountActivity
                if (t as Boolean) {
                    // Any running countdown is cancelled before a new one starts, so two timers
                    // never write to tvGetCode at once. The new 60-second timer is tied to
                    // lifecycleScope, so it stops with the activity.
                    target.job?.cancel()
                    target.job = CountTimeUtils.countDownCoroutines(
                        60,
                        target.lifecycleScope,
                        { target.binding.tvGetCode.text = "${it}s" },
                        { InputNewAccountHandler(target, 3).invoke() },
                        { InputNewAccountHandler(target, 4).invoke() }
                    )
                }
            }
            10 -> {
                target as ThemeActionListActivity
                t as String?
                if (t.isNullOrEmpty()) {
                    return
                }
                // The emitted uid must match the item at actionPosition. Only then is that item
                // marked as mutual attention and the list redrawn, so a result for a different row
                // is ignored.
                if ((target.items[target.actionPosition] as ThemeActionModel).optionUid == t) {
                    (target.items[target.actionPosition] as ThemeActionModel).isMutualAttention = 1
                    target.adapter?.notifyDataSetChanged()
                }
            }
            11 -> {
                target as UserListActivity
                if (t as Boolean) {
                    target.viewModel.getGroupListTotal(target.groupId)
                }
            }
            12 -> {
                target as WalletActivity
                if (t as Boolean) {
                    // pageIndex is reset to 1 before the withdraw history is requested, so the
                    // reload starts from the first page. The balance is refreshed at the same
                    // time.
                    target.pageIndex = 1
                    target.viewModel.getBalanceDetail()
                    target.viewModel.getWithdrawHistoryList(target.pageIndex)
                }
            }
            13 -> {
                target as GroupMemberListFragment3
                // Any emission restarts member paging at page 1 for the current group.
                target.pageNumber = 1
                (target.viewModel as UserViewModel).getGroupMemberList(target.groupId, target.pageNumber)
            }
            14 -> {
                target as ScanResultHandler
                t as ScanResult?
                if (t != null) {
                    // The flag checks and updates happen under a lock on the handler. After one
                    // result is accepted, enabled is left false here, so later results that reach
                    // this branch are dropped. handling is true only while the controller and
                    // callback run.
                    synchronized(target) {
                        if (!target.handling && target.enabled) {
                            target.handling = true
                            target.enabled = false
                            target.controller?.onScanSuccess()
                            target.callback?.onScanResultCallback(t)
                            target.handling = false
                        }
                    }
                }
            }
            15 -> {
                target as CommentView
                t as AddComment
                // A top-level comment (pid "0") at position 0 is inserted at index 0. Every other
                // comment goes one slot after position. For example, position 4 inserts at 5, then
                // rows 4 to the end are rebound.
                if (t.position == 0 && t.model?.pid == "0") {
                    target.list.add(t.position!!, t.model!!)
                } else {
                    target.list.add(t.position!! + 1, t.model!!)
                }
                target.adapter?.notifyItemInserted(if (t.position == 0 && t.model?.pid == "0") t.position!! else t.position!! + 1)
                target.adapter?.notifyItemRangeChanged(t.position!!, target.list.size - t.position!!)
                // After an insert the list is non-empty, so the empty view is hidden and the
                // no-more footer is shown.
                target.binding.commentEmpty.llEmptyParent.visibility = View.GONE
                target.binding.noMore.clEmptyParent.visibility = View.VISIBLE
            }
            16 -> {
                target as DanMuFragment
                // A new page is loaded only when hasNextPage is exactly true. A null value counts
                // as false. pageNum is advanced before loadDanMuList reads it.
                if (t as Boolean && target.hasNextPage == true) {
                    target.pageNum++
                    target.loadDanMuList()
                }
            }
            17 -> {
                if (t as Boolean) (target as DialogAddComment).dismiss()
            }
            18 -> {
                target as LoginInputNumActivity
                if (t as Boolean) {
                    // The entered phone is passed under intent_param_phone, and the activity is
                    // started through loginResultLauncher so its result comes back to this screen.
                    val loginIntent = Intent(target, LoginInputCodeActivity::class.java)
                    loginIntent.putExtra("intent_param_phone", target.phone)
                    target.loginResultLauncher.launch(loginIntent)
                }
            }
            // The nullable Int is passed through unchanged, so null reaches updateProgress as
            // well.
            19 -> (target as PublishThemeView).updateProgress(t as Int?)
            20 -> {
                target as AiActivity
                t as String?
                if (t.isNullOrEmpty()) return
                // The sent text is added first, followed by an itemType 2 row as a placeholder for
                // the reply. The list is then redrawn, the request is made with the same text, and
                // the list scrolls to that last row.
                target.list.add(AiModel(sendContent = t, itemType = 0))
                target.list.add(AiModel(itemType = 2))
                target.adapter?.notifyDataSetChanged()
                target.viewModel.getAIResult(t)
                target.binding.rv.scrollToPosition(target.list.size - 1)
            }
            21 -> {
                target as CallSingleAudioActivity
                if (t as Boolean) {
                    target.finish()
                }
            }
            22 -> {
                target as CallSingleVideoActivity
                if (t as Boolean) {
                    target.finish()
                }
            }
            23 -> {
                target as PlayLockThemeActivity
                t as LockDetailModel
                // isFirstLayout works as a once-only guard. ChatFragment is attached to container2
                // on the first model with a non-empty sendId, and later emissions are skipped.
                if (t.sendId.isNullOrEmpty() || target.isFirstLayout) {
                    return
                }
                target.isFirstLayout = true
                val chatFragment = ChatFragment(t.sendId, t.lockType)
                target.supportFragmentManager.beginTransaction()
                    .replace(R.id.container2, chatFragment, null)
                    .commit()
            }
            else -> {
                target as BottomRecordResourceDialog
                t as ResourceS
                // The current player is always stopped and released first, even when the new
                // resource has no local path. This way, choosing an entry without audio still
                // silences the previous track.
                target.audioPlayerManager?.stopAndReleaseCurrentPlayer()
                if (!t.localBGMPath.isNullOrEmpty()) {
                    target.audioPlayerManager?.playAudio(target.context, t.localBGMPath)
                }
            }
        }
    }
}
