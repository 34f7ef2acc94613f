/*
 * Shows a group's members in a paged list and tracks which of them the user selects. initData
 * binds the adapter, requests page one for groupId, and wires load-more plus the result and error
 * observers to UserListCallback. Row taps reach onClick through updateSelection. onClick updates
 * selectList, redraws the list and reports whether anything is selected, together with the list
 * itself.
 */
package app.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.request.BaseVbFragment
import app.dispatch.MultiTypeAdapter
import app.ui.actions.ListenerAdapter
import app.user.callback.GroupMemberSelectionListener
import app.user.callback.ObserverFunctionAdapter
import com.elravan.eopen.databinding.FragmentGroupMemberListBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.net.data.model.UserModelS

class GroupMemberListFragment(
    val groupId: String?,
    onSelectionChanged: GroupMemberSelectionListener
) : BaseVbFragment<UserViewModel, FragmentGroupMemberListBinding>() {

    val onSelectionChanged: (Boolean, ArrayList<UserModel>) -> Unit = onSelectionChanged
    @JvmField
    var page = 1
    @JvmField
    val memberList = arrayListOf<UserModelS>()
    @JvmField
    var keyword = ""
    val selectList = arrayListOf<UserModel>()
    @JvmField
    val preSelectList = arrayListOf<UserModel>()


    /**
     * The adapter is given memberList itself, so items added to memberList appear after a notify.
     */
    @JvmField
    val adapter = MultiTypeAdapter(this, memberList as MutableList<Any>, 18)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGroupMemberListBinding {
        return FragmentGroupMemberListBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        // With a null or empty groupId no request is made, so the list stays empty.
        if (!groupId.isNullOrEmpty()) {
            viewModel.getUserForAddList(page, groupId = groupId)
        }
        binding.refresh.setOnLoadMoreListener(ListenerAdapter(3, this))
        viewModel.userListForAddResult.observe(this, ObserverFunctionAdapter(9, UserListCallback(this, 0)))
        viewModel.userListForAddError.observe(this, ObserverFunctionAdapter(9, UserListCallback(this, 1)))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onClick(model: UserModel?, action: Int) {
        // Action 0 appends without a duplicate check and throws on a null model. Action 1 removes
        // the first matching entry. Any other action changes nothing but still redraws and
        // reports.
        when (action) {
            0 -> {
                selectList.add(model!!)
            }
            1 -> {
                selectList.remove(model)
            }
        }
        adapter.notifyDataSetChanged()
        // The callback receives selectList itself rather than a copy, so later selections change
        // what it holds.
        onSelectionChanged.invoke(selectList.isNotEmpty(), selectList)
    }

    companion object {
        /**
         * A row's select box was tapped: action 0 selects the user, 1 deselects.
         */
        @JvmStatic
        fun updateSelection(fragment: GroupMemberListFragment, model: UserModel?, action: Int) {
            fragment.onClick(model, action)
        }
    }
}
