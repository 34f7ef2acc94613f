/*
 * Center popup showing a user's avatar, name and ID above a three-column grid of reward amounts.
 * The amounts come lazily from RewardTextSupplier as a string array. onCreate copies them into a
 * list, appends one empty entry for a custom amount and hands that list to MultiTypeAdapter.
 */
package com.elravan.eopen.player.dialog

import app.dispatch.MultiTypeAdapter
import app.map.dialog.RewardTextSupplier
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.DialogRewardBinding
import com.elravan.lib_base.util.DividerDecoration
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

class RewardDialog(
    private val context: Context,
    private val avatarUrl: String?,
    private val name: String?,
    private val userId: String?,
    val description: String?,
    val extra: String?,
) : CenterPopupView(context) {

    private lateinit var binding: DialogRewardBinding
    /**
     * The supplier result is cast unchecked, so anything but an Array<String> fails with
     * ClassCastException on first access, which already happens during construction because the
     * adapter property below reads mList.
     */
    private val mList: Array<String> by lazy { RewardTextSupplier.instance.invoke() as Array<String> }

    private val adapter = mList.toList().let { list ->
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = list[position]
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_reward

    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        binding = DialogRewardBinding.bind(popupImplView)
        //头像
        binding.ivHeader.load(avatarUrl)
        binding.tvName.text = name
        // A null userId shows as "ID:null", since string templates print null.
        binding.tvID.text = "ID:$userId"
        // The amounts, then one row for an amount of the user's own (the adapter's last row).
        binding.rv.adapter = MultiTypeAdapter(this, ArrayList<Any>(mList.toList()).apply { add("") }, 26)
        // With six amounts the list holds seven items: two full rows of three, then the custom
        // entry alone in a third row.
        binding.rv.layoutManager = GridLayoutManager(context, 3)
        //设置item间距
        val decoration = DividerDecoration
            .Builder(context)
            .setSpanSize(SizeUtils.dp2px(10f))
            .build()
        // The span size is 10 dp converted to pixels for the current screen density.
        binding.rv.addItemDecoration(decoration)
        //关闭
        binding.ivClose.setNoFastClickListener { dismiss() }
    }

}
