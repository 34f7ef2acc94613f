/*
 * Routes a three-argument callback to one of several handlers, picked by the branch number fixed
 * at construction, with owner supplying the object that handler works on. Each handler casts owner
 * and the arguments to the types it needs, so branch and owner must match: a heart-bar fragment, a
 * side heart-bar fragment, a theme action list activity, a publish activity or an array of nodes.
 * The click handlers read the clicked view's id to pick a destination, and they write the shared
 * Singleton.mIsFromHeartBar flag before navigating.
 */
package app.ui.actions

import android.view.View
import androidx.compose.runtime.Applier
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.ActivityResultHandler
import app.dynamic.child.SideHeartBarFragment
import app.home.ActionCallback
import app.mine.HeartBarFragment
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.eopen.user.ui.ThemeActionListActivity
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ThemeActionModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.JumpUtil
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.Request
import crkj.eopen.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.selects.SelectInstance

/**
 * The 3 passed to Lambda is the arity, matching Function3; branch is read on every invoke and
 * never changes.
 */
class MultiActionLambda(val branch: Int, val owner: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // invoke returns whatever the chosen handler returns, which is Unit for the click and
        // publish handlers; any branch value other than 0 to 6 falls to spanSizeFor.
        return when (branch) {
            0 -> {
                // Only p1 is used here; p2 and p3 are ignored.
                this.onLocationTypeSelected(p1)
            }
            1 -> {
                this.onThemeActionClick(p1, p2, p3)
            }
            2 -> {
                this.onHeartBarItemClick(p1, p2)
            }
            3 -> {
                this.createActionCallback(p1, p3)
            }
            4 -> {
                this.onSideHeartBarItemClick(p1, p2)
            }
            5 -> {
                this.pushNodesDown(p1)
            }
            6 -> {
                this.ensureAnchorStarted(p2)
            }
            else -> {
                spanSizeFor(p1, p2, p3)
            }
        }
    }

    // Moves the applier down through every node held by the owner array, in order.
    private fun pushNodesDown(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val applier = p1 as Applier<Any?>
        // owner must be an array, or a ClassCastException is thrown before any node reaches the
        // applier.
        val nodes = owner as Array<*>
        for (node in nodes) {
            applier.down(node)
        }
    }

    private fun ensureAnchorStarted(p2: Any?) {
        error("Compose runtime internal kind 6: not part of this app")
    }

    // Header and footer rows span the whole grid; other rows keep the previous lookup's size.
    fun spanSizeFor(p1: Any?, p2: Any?, p3: Any?): Any {
        error("EasyAdapter internal kind $branch (grid span lookup): not part of this app")
    }

    private fun onHeartBarItemClick(p1: Any?, p2: Any?) {
        // p1 must be a non-null View, while p2 may be null and is passed on unchanged as the
        // selected item.
        val view = p1 as View
        val themeItemModel = p2 as ThemeItemModel?
        val fragment = owner as HeartBarFragment
        // Only the four listed ids navigate; a click on any other view does nothing.
        when (view.id) {
            R.id.tvContent, R.id.llParent -> {
                Singleton.mIsFromHeartBar = true
                // fragment.items is cast to ArrayList, so it must be an ArrayList at runtime, not
                // only a List.
                JumpUtil.jump2MediaDetail(12, fragment.page, themeItemModel, fragment.items as ArrayList<ThemeItemModel>, null, null, null, null, fragment.userId, null, null, null, null)
            }
            R.id.replyView, R.id.rvCommentParent -> {
                Singleton.mIsFromHeartBar = true
                // This matches the content-area call except that the eleventh argument is true for
                // the reply and comment areas.
                JumpUtil.jump2MediaDetail(12, fragment.page, themeItemModel, fragment.items as ArrayList<ThemeItemModel>, null, null, null, null, fragment.userId, null, true, null, null)
            }
        }
    }

    /**
     * This mirrors onHeartBarItemClick but passes 11, the fragment's page as the second argument, and keyword
     * in the eighth slot.
     */
    private fun onSideHeartBarItemClick(p1: Any?, p2: Any?) {
        val view = p1 as View
        val model = p2 as ThemeItemModel?
        val fragment = owner as SideHeartBarFragment
        when (view.id) {
            R.id.tvContent, R.id.llParent -> {
                Singleton.mIsFromHeartBar = true
                JumpUtil.jump2MediaDetail(11, fragment.page, model, fragment.items as ArrayList<ThemeItemModel>, null, null, null, fragment.keyword, null, null, null, null, null)
            }
            // As in the heart-bar handler, the reply and comment areas differ from the content
            // area only by true in the eleventh slot.
            R.id.replyView, R.id.rvCommentParent -> {
                Singleton.mIsFromHeartBar = true
                JumpUtil.jump2MediaDetail(11, fragment.page, model, fragment.items as ArrayList<ThemeItemModel>, null, null, null, fragment.keyword, null, null, true, null, null)
            }
        }
    }

    private fun createActionCallback(p1: Any?, p3: Any?): ActionCallback {
        error("kotlinx.coroutines internal kind 3 (select clause): not part of this app")
    }

    private fun onThemeActionClick(p1: Any?, p2: Any?, p3: Any?) {
        val view = p1 as View
        // p2 must be a non-null Number; its int value is the row position used by the reply dialog
        // and the follow branch.
        val position = (p2 as Number).toInt()
        val msModel = p3 as ThemeActionModel?
        val activity = owner as ThemeActionListActivity
        when (view.id) {
            R.id.llGoDetail -> {
                toast("查看详情")
            }
            R.id.ivHeader -> {
                // When msModel is null, the user id extra passed is null.
                Request.build("/activity/other/user/center")
                    .putExtra("intent_param_user_id", msModel?.optionUid)
                    .start(null, null)
            }
            R.id.clParent, R.id.ivThemeCover -> {
                // This flag is set to false here, whereas both heart-bar handlers set it to true.
                Singleton.mIsFromHeartBar = false

                // themeType picks the route: 3 or 4 opens the detail directly, 5 also stores
                // comment ids, and 13 opens the wall or the empty route; any other value does
                // nothing.
                if (activity.themeType == 3 || activity.themeType == 4) {
                    JumpUtil.jump2MediaDetailOne(msModel?.themeId, msModel?.fileType)
                } else if (activity.themeType == 5) {
                    val map = LinkedHashMap<String, String>()
                    // Each !! throws NullPointerException if msModel or that id is null, and this
                    // happens before mParamMap is replaced.
                    map["toId"] = msModel?.commentId!!
                    map["pId"] = msModel?.parentId!!
                    map["rId"] = msModel?.commentRootId!!
                    Singleton.mParamMap = map
                    JumpUtil.jump2MediaDetailOne(msModel?.themeId, msModel?.fileType, true)
                } else if (activity.themeType == 13) {
                    // A status of 1 with a null or empty id does nothing, while a null model or
                    // any other status opens the empty route.
                    if (msModel != null && msModel.similarityStatus == 1) {
                        if (!msModel.checkInSimilarityId.isNullOrEmpty()) {
                            Request.build("/activity/dk/wall")
                                .putExtra("intent_param_id_from_notice", msModel.checkInSimilarityId)
                                .start(activity, ActivityResultHandler(10, activity))
                        }
                    } else {
                        Request.build("/activity/empty").start(null, null)
                    }
                }
            }
            R.id.llReply -> {
                // The position is passed to the dialog together with the theme and comment ids.
                val comment = DialogAddComment(activity, msModel?.themeId, msModel?.commentId, position)
                XPopupUtil.showBottomDialogWithKeyboard(comment)
            }
            R.id.tvNext -> {
                // isMutualAttention values 1 and 2 both open chat type 2 with optionUid; any other
                // value, or a null model, follows instead.
                when {
                    msModel != null && msModel.isMutualAttention == 1 -> {
                        Request.build("/activity/chat").putExtra("intent_param_chat_id", msModel.optionUid).putExtra("intent_param_chat_type", 2).start(null, null)
                    }
                    msModel != null && msModel.isMutualAttention == 2 -> {
                        Request.build("/activity/chat").putExtra("intent_param_chat_id", msModel.optionUid).putExtra("intent_param_chat_type", 2).start(null, null)
                    }
                    else -> {
                        // The position is recorded on the activity before followAction runs;
                        // viewModel must be a UserViewModel.
                        activity.actionPosition = position
                        (activity.viewModel as UserViewModel).followAction(msModel?.optionUid)
                    }
                }
            }
        }
    }

    private fun onLocationTypeSelected(p1: Any?) {
        val pb = owner as PublishBaseActivity<*>
        // p1 must be a non-null Int, and updateLockStatus runs after the assignment, so it sees
        // the new lockType.
        pb.lockType = (p1 as Int)
        pb.updateLockStatus()
    }
}
