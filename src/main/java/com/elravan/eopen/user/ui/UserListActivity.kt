/*
 * Lets the user pick people or groups from a list, optionally requiring a minimum selection.
 * initViews reads the selection mode, use type, title and sender details from the intent. When
 * selectedType is non-zero it shows the Complete button, and for useType 1 in single mode it also
 * shows a group picker. In single mode (singleOrGroup 0) users come from getUserListTotal with
 * showUsers as its callback. In group mode refresh is disabled, and groups arrive through the
 * groupList LiveData, refetched on search input and group-info events. Entries are wrapped as
 * UserModelS in users, which userAdapter displays and updateCompleteButton counts.
 */
package com.elravan.eopen.user.ui

import app.dispatch.MultiTypeAdapter
import app.ui.actions.MultiInputWatcher
import app.user.callback.UserListAction

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.eopen.databinding.ActivityUserListBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.UserModelS
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

@Router(path = "/activity/user/list")
class UserListActivity : BaseActivity<UserViewModel, ActivityUserListBinding>() {

    companion object

    /**
     * 选择类型，0-不选择，1-至少选1个，2-至少选2个
     */
    @JvmField
    var selectedType: Int = 0

    /**
     * 标题
     */
    private var title: String? = ""

    /**
     * 选中的发送方的用户Id
     */
    @JvmField var sendUserId: String? = ""

    /**
     * 选中的发送方的用户名
     */
    @JvmField var sendUserName: String? = ""

    /**
     * 选中的发送方的用户头像
     */
    @JvmField var sendUserAvatar: String? = ""

    /**
     * 用户列表
     */
    @JvmField
    val users = ArrayList<UserModelS>()

    /**
     * The adapter receives users itself through the cast, so showUsers clearing and refilling
     * users changes what the adapter shows.
     */
    @JvmField
    val userAdapter = MultiTypeAdapter(this, users as MutableList<Any>, 17)

    /**
     * 0-单个，1-群组
     */
    @JvmField
    var singleOrGroup: Int = 0

    /**
     * 已选中的Id
     */
    private var selectedId: String? = ""

    /**
     * 使用类型
     */
    @JvmField var useType: Int = 0

    /**
     * 已选中的选项数量
     */
    private var selectedCount: Int = 0

    /***
     * 群组Id
     */
    var groupId = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityUserListBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        //选择类型
        selectedType = intent.getIntExtra("intent_param_selected_type", 0)
        useType = intent.getIntExtra("intent_param_use_type", 0)
        title = intent.getStringExtra("intent_param_title") ?: ""
        sendUserId = intent.getStringExtra("intent_param_send_user_id") ?: ""
        sendUserName = intent.getStringExtra("intent_param_send_user_name") ?: ""
        sendUserAvatar = intent.getStringExtra("intent_param_send_user_avatar") ?: ""
        if (!title.isNullOrEmpty()) {
            binding.titleView.tvTitleCenter.text = title
        }
        //0-单个，1-群组
        singleOrGroup = intent.getIntExtra("intent_param_single_or_group", 0)
        // With selectedType 0, the Complete button stays hidden and selectedId remains empty for
        // the fetch.
        if (selectedType != 0) {
            selectedId = intent.getStringExtra("intent_param_open_selected_id") ?: ""
            binding.titleView.tvComplete.visibility = View.VISIBLE
            // The group picker is offered only for use type 1 while listing single users.
            if (useType == 1 && singleOrGroup == 0) {
                //可以选择群组
                binding.clSelectGroup.visibility = View.VISIBLE
                binding.clSelectGroup.setNoFastClickListener {
                    // Refresh and load-more are turned off before switching to groups, so a pull
                    // cannot reload the user list over the group list.
                    binding.refresh.setEnableRefresh(false)
                    binding.refresh.setEnableLoadMore(false)
                    //获取所有已加入的群组列表
                    viewModel.getGroupListTotal(groupId)
                    UserListAction(this, 1).invoke()
                }
            }
            binding.titleView.tvComplete.setNoFastClickListener {
                UserListAction(this, 2).invoke()
            }
        }
        //初始化RecyclerView
        binding.rv.adapter = userAdapter
        //初始化刷新功能
        binding.refresh.setOnLoadMoreListener { viewModel.getUserListTotal(selectedId, ::showUsers) }
        // Refresh and load-more call the same full fetch with no page counter, so loading more
        // reloads the entire list.
        binding.refresh.setOnRefreshListener { viewModel.getUserListTotal(selectedId, ::showUsers) }
        // Group mode skips the user fetch; its data comes from groupList below.
        if (singleOrGroup == 0) viewModel.getUserListTotal(selectedId, ::showUsers)
        if (singleOrGroup == 1) {
            //群聊发送
            binding.refresh.setEnableRefresh(false)
            binding.refresh.setEnableLoadMore(false)
            //搜索框
            binding.et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit refetches the group list with the typed text as its keyword.
                override fun afterTextChanged(s: Editable?) {
                    MultiInputWatcher(5, this@UserListActivity).afterTextChanged(s)
                }
            })
            //获取所有已加入的群组列表
            viewModel.getGroupListTotal(groupId)
            viewModel.groupList.observe(this) {
                // Group entries arrive as UserModel and reuse showUsers, replacing whatever users
                // were listed.
                showUsers(it)
            }
            //监听退出群聊
            LiveEventBus
                .get<Any>("event_exit_group")
                .observeSticky(this) {
                }
            //群信息更新时
            LiveEventBus
                .get<Any>("event_update_group_info")
                .observeSticky(this) {
                    // observeSticky also replays an update posted before this screen opened, so
                    // one refetch can happen right at start.
                    viewModel.getGroupListTotal(groupId)
                }
            //监听群解散
            LiveEventBus
                .get<Any>("event_disband_group")
                .observeSticky(this) {
                }
        }
    }

    /**
     * 刷新已选数量，和完成按钮的可点击情况
     */
    fun updateCompleteButton() {
        // The count restarts from zero on every call and only reflects the current selected flags.
        selectedCount = 0
        for (usersS in users) {
            if (!usersS.selected) continue
            ++selectedCount
            // && binds tighter than ||, so the loop stops at the first selection for type 1, or at
            // the second for type 2. For example, type 2 with selections at 0, 3 and 5 stops at 3
            // with a count of 2; type 0 counts them all.
            if (selectedType == 1 || selectedType == 2 && selectedCount >= 2) {
                break
            }
        }
        // Types other than 1 and 2 leave the button's enabled state untouched.
        if (selectedType == 1) {
            binding.titleView.tvComplete.isEnabled = selectedCount >= 1
        } else if (selectedType == 2) {
            //最少2个
            binding.titleView.tvComplete.isEnabled = selectedCount >= 2
        }
    }


    /**
     * 用户列表：全部好友，未选中
     */
    private fun showUsers(list: List<UserModel>) {
        // Each call replaces the whole list, so the earlier UserModelS wrappers and their selected
        // flags are dropped.
        users.clear()
        list.mapTo(users) { UserModelS(it) }
        userAdapter.notifyDataSetChanged()
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }
}
