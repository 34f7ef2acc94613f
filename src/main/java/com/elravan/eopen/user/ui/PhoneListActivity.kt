/*
 * Shows the device contacts in a paged list after requesting the READ_CONTACTS permission, with
 * refresh, load-more and a search entry. The permission request passes PhoneListAction(this, 1) as
 * its callback. phoneRecords, page, selectedPosition and the adapter's items are public fields
 * that the callbacks and refresh listener fill. View model results for the list, its errors and a
 * send operation are observed through PhoneListCallback instances, told apart by 0, 1 and 2.
 */
package com.elravan.eopen.user.ui

import app.dispatch.MultiTypeAdapter
import app.ui.actions.ObserverWrapper
import app.user.callback.PhoneListAction
import app.user.callback.PhoneListCallback
import app.user.callback.PhoneListRefreshListener
import app.user.callback.SettingsRouteAction
import android.Manifest
import android.view.LayoutInflater
import android.view.View
import com.elravan.eopen.databinding.ActivityPhoneListBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

/**
 * 手机通讯录列表页
 */
@Router(path = "/activity/friend/phone/list")
class PhoneListActivity: BaseActivity<UserViewModel, ActivityPhoneListBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var page = 1
    /**
     * A separate list of strings; the adapter is built on adapterItems, not on this list.
     */
    @JvmField
    val phoneRecords = ArrayList<String?>()
    @JvmField
    var selectedPosition = -1
    @JvmField
    val adapterItems = ArrayList<Any?>()
    /**
     * Built on adapterItems through an unchecked cast, so items must be changed inside that list
     * for the adapter to see them.
     */
    @JvmField
    val adapter = MultiTypeAdapter(this, adapterItems as MutableList<Any>, 15)

    override fun inflateBinding(inflater: LayoutInflater): ActivityPhoneListBinding {
        return ActivityPhoneListBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener { PhoneListAction(this, 0).invoke() }
        binding.titleView.tvTitleCenter.text = "查看手机通讯录"
        binding.rv.adapter = adapter
        // initViews makes no list request itself; only the permission callback and the refresh
        // listeners receive this activity to act on.
        PermissionUtils.requestPermission(this, arrayOf(Manifest.permission.READ_CONTACTS),
            PhoneListAction(this, 1))

        binding.searchView.et.visibility = View.GONE
        binding.searchView.tv.visibility = View.VISIBLE
        // The real edit text is hidden and a plain text view takes its place, so tapping it opens
        // search.
        binding.searchView.tv.setNoFastClickListener { SettingsRouteAction.searchThirdAction.invoke() }

        binding.refresh.setOnRefreshListener(PhoneListRefreshListener(this))
        binding.refresh.setOnLoadMoreListener(PhoneListRefreshListener(this))
        // All three results are observed with this activity as lifecycle owner, so delivery stops
        // once it is destroyed.
        viewModel.phoneListResult.observe(this, ObserverWrapper(24, PhoneListCallback(this, 0)))
        viewModel.phoneListError.observe(this, ObserverWrapper(24, PhoneListCallback(this, 1)))
        viewModel.sendResult.observe(this, ObserverWrapper(24, PhoneListCallback(this, 2)))
    }
}
