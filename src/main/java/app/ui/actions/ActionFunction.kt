package app.ui.actions

import adapters.BindingHolder
import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravan.eopen.publish.publish.PublishEditActivity
import com.elravan.eopen.publish.publish.SelectLocationActivity
import com.elravan.eopen.ui.EmptyActivity
import com.elravan.eopen.user.dialog.KFDialog
import com.elravan.eopen.user.ui.AddNewFriendActivity
import com.elravan.eopen.user.ui.InviteToGroupApplyActivity
import com.elravan.eopen.user.ui.NewFriendListActivity
import com.elravan.eopen.user.ui.SearchActivity
import com.elravan.eopen.user.ui.ThemeActionListActivity
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.eopen.view.CollectionView
import com.elravan.eopen.view.InteractionView
import com.elravan.eopen.view.LikeView
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.eopen.view.interaction.fragment.ReplyBottomView
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.DanMuItemModel
import com.elravan.lib_base.net.data.model.HotItemModel
import com.elravan.lib_base.net.data.model.InputNoticeModel
import com.elravan.lib_base.net.data.model.InviteApplyModel
import com.elravan.lib_base.net.data.model.PhoneModel
import com.elravan.lib_base.net.data.model.UserSelectModel
import com.elravan.lib_base.util.JumpUtil
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.Request
import fragments.GroupQrCodeFragment
import fragments.LinearListFragment
import fragments.PagedListFragment

/**
 * Each action code casts target to one fixed type, so a target of another type throws
 * ClassCastException. Any code not listed falls to the last branch, which needs a BaseActivity.
 */
class ActionFunction(val action:Int, val target:Any?):Function0<Any?> {
    override fun invoke(): Any?=when(action){
        0->(target as PublishEditActivity).finish()
        1->(target as SelectLocationActivity).finish()
        2-> {
            // Runs the pending change callbacks of every scope map and clears them
            val scopeMaps = (target as C.q_2).g as u.e_2<*>
            val size = scopeMaps.c
            // A do-while runs its body before testing, so this guard keeps an empty list from
            // reading content[0].
            if (size > 0) {
                val content = scopeMaps.a
                var index = 0
                do {
                    val scopeMap = content[index] as C.p_2
                    val invalidated = scopeMap.c
                    if (!invalidated.isEmpty()) {
                        for (scope in invalidated) {
                            scopeMap.a.invoke(scope)
                        }
                        // The set is cleared only after every callback has run, so it is never
                        // modified while being iterated.
                        invalidated.clear()
                    }
                } while (++index < size)
            }
            Unit
        }
        3->(target as EmptyActivity).finish()
        4->{
            val model = target as HotItemModel
            Request.build("/activity/topic/detail")
                .putExtra("intent_param_type",2)
                .putExtra("intent_param_title",model.title)
                .putExtra("intent_param_url",model.moduleId)
                .start(null,null)
            Unit
        }
        5-> {
            (target as BindingHolder).binding.likeView.clickLike()
            Unit
        }
        6->{
            (target as KFDialog).performAction()
            Unit
        }
        7->(target as AddNewFriendActivity).finish()
        8->{
            Request.build("/activity/other/user/center")
                .putExtra("intent_param_user_id",(target as UserSelectModel?)?.model?.friendId)
                .start(null,null)
            Unit
        }
        9->(target as InviteToGroupApplyActivity).finish()
        10->{
            Request.build("/activity/other/user/center")
                .putExtra("intent_param_user_id",(target as InviteApplyModel?)?.applyUid)
                .start(null,null)
            Unit
        }
        11->(target as NewFriendListActivity).finish()
        12->{
            Request.build("/activity/other/user/center")
                .putExtra("intent_param_user_id",(target as PhoneModel?)?.userId)
                .start(null,null)
            Unit
        }
        13->(target as SearchActivity).finish()
        14->(target as ThemeActionListActivity).finish()
        15->{
            val fragment = target as GroupQrCodeFragment
            val groupModel=fragment.qrCodeModel
            // A null qrCodeModel or a null or empty groupId skips the request.
            if(!groupModel?.groupId.isNullOrEmpty())
            (fragment.viewModel() as UserViewModel).goInGroupWithQRCode(fragment.qrCodeModel?.groupId)
            Unit
        }
        16->{
            (target as PagedListFragment).let {
                it.resetPage()
                it.resetList()
                it.requestList(it.queryKey)
            }
            Unit
        }
        // Returns a new manager; requireContext throws if the fragment is not attached.
        17->LinearLayoutManager((target as LinearListFragment).requireContext())
        // Returns target unchanged.
        18 -> target
        19->{
            val view = target as CollectionView
            if (LoginUtils.isLogin()) {
                if(!view.themeId.isNullOrEmpty()) {
                    val state = view.collectState
                    // Only a state of exactly 1 uncollects. Null, 0 or any other value collects.
                    if(state==null||state!=1) CollectionView.getViewModel(view).collectTheme(view.themeId)
                    else CollectionView.getViewModel(view).unCollectTheme(view.themeId)
                }
            } else {
                (view.context as BaseActivity<*, *>).toLogin()
            }
            Unit
        }
        20->{
            val view = target as InteractionView
            if(view.replyMode){
                XPopupUtil.showBottomDialog(ReplyBottomView(view.context,view.themeId,view.mediaModel))
            }else{
                // Reply mode opens without a login check; comment mode needs a login.
                if (LoginUtils.isLogin()) XPopupUtil.showBottomDialogWithKeyboard(DialogAddComment(view.context,view.themeId,"0",0))
                else (view.context as BaseActivity<*, *>).toLogin()
            }
            Unit
        }
        21->{
            (target as LikeView).clickLike()
            Unit
        }
        22->{
            // First pass: each child's t is saved into u, and t is set to Int.MAX_VALUE as a
            // marker. q.d is cleared.
            val node = target as Q.k_2
            val children = node.j()
            val childCount = children.c
            if (childCount > 0) {
                val content = children.a
                var index = 0
                do {
                    val child = content[index] as Q.k_2
                    child.u = child.t
                    child.t = Int.MAX_VALUE
                    child.q.d = false
                } while (++index < childCount)
            }
            node.w.F().a()
            val placedChildren = node.j()
            val placedCount = placedChildren.c
            if (placedCount > 0) {
                val content = placedChildren.a
                var index = 0
                do {
                    val child = content[index] as Q.k_2
                    // If a child's t differs from the saved u, s() and l() run on the parent. If t
                    // is still Int.MAX_VALUE, meaning F().a() never set it, q() also runs on the
                    // child.
                    if (child.u != child.t) {
                        node.s()
                        node.l()
                        if (child.t == Int.MAX_VALUE) child.q()
                    }
                    val state = child.q
                    // e takes the value d was left with after F().a().
                    state.e = state.d
                } while (++index < placedCount)
            }
            Unit
        }
        23->{
            (target as Q.o_2).f_3?.M()
            Unit
        }
        24->{
            (target as Function1<I.j_2, *>).invoke(Q.o_2.u)
            Unit
        }
        25->{
            val node = target as Q.q_2
            node.z?.j()
            node.A=false
            Unit
        }
        26->{
            ((target as Q.r_2).w as OnRemeasuredModifier).l()
            Unit
        }
        27->{
            val model = target as DanMuItemModel
            // Needs both a fileType and a non-empty themeId; otherwise nothing happens.
            if (model.fileType != null && !model.themeId.isNullOrEmpty()){
                Singleton.mIsFromHeartBar=false
                JumpUtil.jump2MediaDetailOne(model.themeId, model.fileType)
            }
            Unit
        }
        28->{
            // A null target or name shows the text "null".
            toast("点击了：${(target as InputNoticeModel?)?.name}")
            Unit
        }
        else -> {(target as BaseActivity<*, *>).dismissLoading()}
    }
}
