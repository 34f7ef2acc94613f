package app.friends2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.request.BaseVbFragment
import api.request.loadNotices
import app.ui.actions.ClickAction
import com.elravan.eopen.databinding.FragmentFriendsNoticeBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.NoticeModel
import com.elravan.lib_base.util.setNoFastClickListener
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 消息页的通知列表：服务器给出的各类通知及未读数，点击进入该类通知列表（/activity/theme/list/action）。
 */
class FriendsNoticeFragment : BaseVbFragment<BaseViewModel, FragmentFriendsNoticeBinding>() {

    private val notices = ArrayList<NoticeModel>()
    private val adapter = NoticeAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendsNoticeBinding =
        FragmentFriendsNoticeBinding.inflate(inflater, container, false)

    override fun initData() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        binding.noInternet.tvReload.setNoFastClickListener { refreshData() }
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        if (view != null) refreshData()
    }

    /**
     * 重新拉取通知分类及未读数；失败时显示无网络布局，列表为空时显示无内容布局。
     */
    fun refreshData() {
        lifecycleScope.launch {
            val result = try {
                loadNotices()
            } catch (e: Exception) {
                null
            }
            if (view == null) return@launch
            if (result == null || result.code != 1) {
                binding.noInternet.clNoInternet.visibility = View.VISIBLE
                return@launch
            }
            binding.noInternet.clNoInternet.visibility = View.GONE
            notices.clear()
            notices.addAll(result.data?.unreadCounts.orEmpty())
            adapter.notifyDataSetChanged()
            binding.noContent.clNoContent.visibility = if (notices.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private inner class NoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = notices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            val pad = (16 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(pad, pad, pad, pad)
            text.setTextColor(Color.BLACK)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val notice = notices[position]
            val total = notice.total ?: 0
            (holder.itemView as TextView).text = if (total > 0) "${notice.type} ($total)" else "${notice.type}"
            val type = Ref.IntRef().apply { element = notice.type ?: 0 }
            val title = Ref.ObjectRef<String?>()
            holder.itemView.setNoFastClickListener { ClickAction(16, type, title).invoke() }
        }
    }
}
