/*
 * ActionFunction is a no-argument callback that carries an integer action code and an untyped
 * target, and on invoke() runs the branch chosen by that code against the target. Each branch
 * casts target to the type it expects, so a code and a target must be paired correctly or the cast
 * throws ClassCastException. The branches finish activities, open routes through the router's
 * Request builder, collect or like content, open comment sheets, jump to media detail and show
 * toasts. Some codes instead return a value: a new LinearLayoutManager, or the target itself.
 */
package app.ui.actions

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
import app.mine.GoInGroupFragment
import androidx.fragment.app.Fragment
import com.elravan.lib_base.base.BaseViewModel

/**
 * action picks the branch and target must be the object that branch casts to; codes 8, 10, 12 and
 * 28 cast to a nullable type, so a null target passes a null id or name along instead of throwing.
 */
class ActionFunction(val action:Int, val target:Any?):Function0<Any?> {
    /**
     * Most branches yield Unit, code 17 yields a LinearLayoutManager and 18 yields target
     * unchanged; any code not listed, such as 29, casts target to BaseActivity and dismisses its
     * loading indicator.
     */
    override fun invoke(): Any?=when(action){
        0->(target as PublishEditActivity).finish()
        1->(target as SelectLocationActivity).finish()
        // Codes 2, 5, 6, 16 and 22 to 26 throw IllegalStateException from error() as soon as they
        // are picked.
        2-> {
            error("Compose runtime internal kind 2: not part of this app")
        }
        3->(target as EmptyActivity).finish()
        4->{
            val model = target as HotItemModel
            // Opens the topic detail route with type 2, using the model's title and sending its
            // moduleId as the url extra; start(null, null) passes no context and no callback.
            Request.build("/activity/topic/detail")
                .putExtra("intent_param_type",2)
                .putExtra("intent_param_title",model.title)
                .putExtra("intent_param_url",model.moduleId)
                .start(null,null)
            Unit
        }
        5-> {
            error("ActionFunction kind 5: no such binding holder in this app (the rows like through their LikeView)")
            Unit
        }
        6->{
            error("ActionFunction kind 6: KFDialog opens QQ and e-mail itself")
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
            val fragment = target as GoInGroupFragment
            val groupModel=fragment.groupInfo
            // Joining by QR code runs only when groupInfo is present and its groupId is non-empty;
            // otherwise nothing happens.
            if(!groupModel?.groupId.isNullOrEmpty())
            fragment.viewModel.goInGroupWithQRCode(fragment.groupInfo?.groupId)
            Unit
        }
        16->{
            error("ActionFunction kind 16: no paged list fragment in this app")
            Unit
        }
        // requireContext() throws if the fragment is not attached, so this code must run while it
        // is.
        17->LinearLayoutManager((target as Fragment).requireContext())
        18 -> target
        19->{
            val view = target as CollectionView
            if (LoginUtils.isLogin()) {
                if(!view.label.isNullOrEmpty()) {
                    val state = view.collectState
                    // A null state or any value other than 1 leads to collecting the theme, and
                    // only state 1 leads to uncollecting it; a new BaseViewModel is built on each
                    // call.
                    if(state==null||state!=1) BaseViewModel().collectTheme(view.label)
                    else BaseViewModel().unCollectTheme(view.label)
                }
            } else {
                (view.context as BaseActivity<*, *>).toLogin()
            }
            Unit
        }
        20->{
            val view = target as InteractionView
            // Dark-theme views open the reply sheet with no login check; the light path requires
            // login and opens the comment dialog with the keyboard, passing "0" and 0 as its last
            // arguments.
            if(view.darkTheme){
                XPopupUtil.showBottomDialog(ReplyBottomView(view.context,view.themeId,view.media))
            }else{
                if (LoginUtils.isLogin()) XPopupUtil.showBottomDialogWithKeyboard(DialogAddComment(view.context,view.themeId,"0",0))
                else (view.context as BaseActivity<*, *>).toLogin()
            }
            Unit
        }
        21->{
            (target as LikeView).toggleLike()
            Unit
        }
        22->{
            error("Compose UI internal kind 22: not part of this app")
            Unit
        }
        23->{
            error("Compose UI internal kind 23: not part of this app")
            Unit
        }
        24->{
            error("Compose UI internal kind 24: not part of this app")
            Unit
        }
        25->{
            error("Compose UI internal kind 25: not part of this app")
            Unit
        }
        26->{
            error("Compose UI internal kind 26: not part of this app")
            Unit
        }
        27->{
            val model = target as DanMuItemModel
            // The jump happens only when fileType is set and themeId is non-empty; mIsFromHeartBar
            // is cleared just before it.
            if (model.fileType != null && !model.themeId.isNullOrEmpty()){
                Singleton.mIsFromHeartBar=false
                JumpUtil.jump2MediaDetailOne(model.themeId, model.fileType)
            }
            Unit
        }
        28->{
            // If the target or its name is null, the toast text shows null in place of the name.
            toast("点击了：${(target as InputNoticeModel?)?.name}")
            Unit
        }
        else -> {(target as BaseActivity<*, *>).dismissLoading()}
    }
}
