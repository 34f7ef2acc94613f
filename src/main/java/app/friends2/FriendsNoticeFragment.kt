/*
 * Shows the latest notice of each kind as tappable rows. initData connects the list to the view
 * model's messageLastResult, and each result rebuilds items and redraws the list. Each bind maps
 * the row's type to a title and attaches a click that carries that type and title. refreshData
 * requests a fresh list only for a logged-in user, both when the data is first set up and whenever
 * the clear-unread event fires.
 */
package app.friends2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.request.BaseVbFragment
import app.ui.actions.ClickAction
import com.elravan.eopen.databinding.AdapterDynamicMessageBinding
import com.elravan.eopen.databinding.FragmentFriendsNoticeBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.MessageModel
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref

/**
 * Page 1 of the friends tab: the latest notice of each kind (GET message/last), one row per kind.
 * A row opens that kind's list (ThemeActionListActivity through ClickAction 16).
 */
class FriendsNoticeFragment : BaseVbFragment<MainViewModel, FragmentFriendsNoticeBinding>() {

    /**
     * The adapter's only data source. The observer clears and refills it as a whole, so counts and
     * positions always reflect the latest result.
     */
    private val items = ArrayList<MessageModel>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rowBinding = AdapterDynamicMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The row binding is kept as a view tag under the tvTitle id, so onBindViewHolder can
            // get it back without a holder class. A recycled holder keeps its tag, so the cast in
            // bind holds for every holder created here.
            return object : RecyclerView.ViewHolder(rowBinding.root) {}.also { it.itemView.setTag(crkj.eopen.R.id.tvTitle, rowBinding) }
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val rowBinding = holder.itemView.getTag(crkj.eopen.R.id.tvTitle) as AdapterDynamicMessageBinding
            val model = items[position]
            val title = titleOf(model.type)
            rowBinding.tvTitle.text = title
            rowBinding.tvContent.text = model.body
            rowBinding.tvTime.text = model.lastTime
            // The unread count badge is always hidden on these rows.
            rowBinding.tvCount.visibility = View.GONE
            // ClickAction takes type and title in Ref holders. A null type is passed on as 0,
            // while its title falls to the else branch of titleOf.
            val type = Ref.IntRef().apply { element = model.type ?: 0 }
            val typeTitle = Ref.ObjectRef<String>().apply { element = title }
            // The captured type and title belong to this bind, so a recycled row gets new values
            // on its next bind.
            rowBinding.clParent.setNoFastClickListener { ClickAction(16, type, typeTitle).invoke() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendsNoticeBinding =
        FragmentFriendsNoticeBinding.inflate(inflater, container, false)

    override fun initData() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        viewModel.messageLastResult.observe(viewLifecycleOwner, Observer { list ->
            items.clear()
            // Null lists and null entries are dropped. A null result leaves items empty, which
            // shows the empty state below.
            list?.filterNotNull()?.let { items.addAll(it) }
            // The whole list is redrawn, since rows are not matched between one result and the
            // next.
            adapter.notifyDataSetChanged()
            binding.noContent.clNoContent.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        })
        // A list screen that read its notices clears them; the rows are fetched again then.
        LiveEventBus.get<Any?>("event_clear_un_read_red_num").observe(viewLifecycleOwner, Observer { refreshData() })
        refreshData()
    }

    fun refreshData() {
        // When logged out no request is made, so the rows last shown stay as they are.
        if (LoginUtils.isLogin()) {
            viewModel.getMessageLast()
        }
    }

    /**
     * Any value other than the six listed kinds, including null, reads as 系统通知.
     */
    private fun titleOf(type: Int?): String = when (type) {
        Singleton.NoticeSearchType.LIKE.value -> "赞"
        Singleton.NoticeSearchType.COLLECTION.value -> "收藏"
        Singleton.NoticeSearchType.REPLY.value -> "评论"
        Singleton.NoticeSearchType.REWARD.value -> "打赏"
        Singleton.NoticeSearchType.FOLLOW.value -> "关注"
        Singleton.NoticeSearchType.DK_MATCH.value -> "打卡匹配"
        else -> "系统通知"
    }
}
