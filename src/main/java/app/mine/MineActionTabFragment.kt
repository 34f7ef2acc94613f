/*
 * Shows one of three user lists for userId, chosen by actionType: users to add (0), the follow
 * list (1) or the fans list (2), with keyword search and paging. loadList picks the view-model
 * request from actionType, page and keyWords. Results and errors come back through
 * MineActionTabCallback observers, and follow-related bus events arrive through
 * UserActionObserver. handleFollowClick either follows at once or shows a confirmation dialog
 * first, then runs UserActionTask on currentUser.
 */
package app.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.request.BaseVbFragment
import app.dispatch.MultiTypeAdapter
import app.ui.actions.MultiInputWatcher
import app.user.callback.ObserverFunctionAdapter
import com.elravan.eopen.databinding.FragmentMineActionTabBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.view.GlobalCenterViewDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class MineActionTabFragment(@JvmField val actionType: Int, val userId: String) :
    BaseVbFragment<UserViewModel, FragmentMineActionTabBinding>() {

    /**
     * Page number sent with each request; refresh resets it to 1 and load more increments it.
     */
    @JvmField
    var page = 1
    var keyWords = ""
   @JvmField
   val itemList = arrayListOf<UserModel>()
    /**
     * Backed by itemList itself, so callbacks that change itemList are reflected by the adapter
     * after a notify.
     */
    @JvmField
    val adapter = MultiTypeAdapter(this, itemList as MutableList<Any>, 22)

    /**
     * Gives actionType 0 and an empty userId; Android re-creates fragments through a no-argument
     * constructor.
     */
    constructor() : this(0, "")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineActionTabBinding {
       return FragmentMineActionTabBinding.inflate(inflater, container, false)
    }

    override fun initData() {

        binding.searchView.tv.visibility = View.GONE
        binding.searchView.et.visibility = View.VISIBLE
        binding.searchView.et.hint = "搜索"
        binding.rv.adapter = adapter
        // Search, paging and observers are attached in any case, so a reload shows its result. The
        // list loads only when the network check passes; otherwise the no-internet panel is shown.
        bindSearch()
        observeData()
        if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            loadList(actionType)
        } else {
            binding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
        // Reload repeats the request with the current page and keyword; hiding the no-internet
        // panel is not done here.
        binding.noInternet.tvReload.setNoFastClickListener {
            loadList(actionType)
        }
    }


    fun loadList(actionType:Int){
        // Any actionType other than 0, 1 or 2 sends no request, and type 0 ignores userId.
        when(actionType){
            0->{ viewModel.getUserForAddList(page,keyword = keyWords) }
            1->{ viewModel.getFollowList(userId,keyWords, page) }
            2->{ viewModel.getFansList(userId,keyWords,page) }
        }
    }
    fun bindSearch() {
        binding.searchView.et.addTextChangedListener(MultiInputWatcher(7, this))

        // Pull to refresh clears keyWords as well as returning to page 1, so it requests the
        // unfiltered first page.
        binding.refresh.setOnRefreshListener { refresh ->
            keyWords = ""
            page = 1
            loadList(actionType)
        }
        // Load more raises page before requesting, so after page 1 the next call asks for page 2.
        binding.refresh.setOnLoadMoreListener {
            page++
            loadList(actionType)
        }
    }

    fun observeData() {
        // Observers are bound to viewLifecycleOwner and are removed when the view is destroyed.
        // Each source gets its own MineActionTabCallback index, from 0 to 4.
        viewModel.userListForAddResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(13, MineActionTabCallback(this, 0)))
        viewModel.followListResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(13, MineActionTabCallback(this, 1)))
        viewModel.fansListResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(13, MineActionTabCallback(this, 2)))
        viewModel.actionListError.observe(viewLifecycleOwner, ObserverFunctionAdapter(13, MineActionTabCallback(this, 3)))
        viewModel.userListForAddError.observe(viewLifecycleOwner, ObserverFunctionAdapter(13, MineActionTabCallback(this, 4)))
//关注用户
        LiveEventBus.get<Any>("event_follow_user_success").observe(viewLifecycleOwner,UserActionObserver(this,0))
 //取消关注用户
        LiveEventBus.get<Any>("event_un_follow_user_success").observe(viewLifecycleOwner, UserActionObserver(this,1))
//修改备注
        LiveEventBus.get<Any>("event_change_user_remark").observe(viewLifecycleOwner, UserActionObserver(this,2))
//修改关注状态
        LiveEventBus.get<Any>("event_update_other_action_tab").observe(viewLifecycleOwner, UserActionObserver(this,3))
    }
    fun handleFollowClick(userModel: UserModel?){
        // The tapped user is stored because the dialog's confirm action reads currentUser later,
        // not the argument.
        currentUser = userModel
        // Only types 1 and 2 react; with actionType 0 a tap does nothing.
        when(actionType) {
            1 -> {
                // Singleton.mActionType records which tab started the follow change before any
                // request or dialog.
                Singleton.mActionType = actionType
                // On the follows tab a confirmation is shown only when already following. On the
                // fans tab it is shown only for mutual follows. The confirmed path unfollows
                // (UserActionTask 0 and 1), the other follows.
                if (userModel?.isFollowing == 1) {
                    XPopupUtil.showCenterDialog(GlobalCenterViewDialog(requireContext(), "不再关注该作者", okText = "不再关注") {
                        UserActionTask(this, currentUser, 0).invoke()
                    })
                } else {
                    // No confirmation on this path: the follow request goes out immediately.
                    viewModel.followAction(currentUser?.userId)
                }
            }
            2 -> {
                Singleton.mActionType = actionType
                //取消关注该粉丝
                if (userModel?.isMutualAttention == 1) {
                    XPopupUtil.showCenterDialog(GlobalCenterViewDialog(requireContext(), "不再关注该作者", okText = "不再关注") {
                        UserActionTask(this, currentUser, 1).invoke()
                    })
                } else {
                    viewModel.followAction(currentUser?.userId)
                }
            }
        }
    }
    /**
     * Last user whose follow button was tapped; null until the first tap.
     */
    @JvmField
    var currentUser: UserModel? = null
}
