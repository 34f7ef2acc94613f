/*
 * Shows a three-column grid of the device's media so the user can pick images, videos or both,
 * depending on mode. initData derives maxCount and the title from mode and limit. It then loads
 * the items through PictureSelectorHelper into callback 2 and watches the event_select_one_media
 * bus event. refreshSelection copies the shared Singleton.mSelectedMedia onto the items' selected
 * and index fields. It runs on resume and whenever the fragment is shown again.
 */
package app.dispatch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.FragmentSelectMediaBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.util.DividerDecoration
import com.elravan.lib_base.util.PictureSelectorHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import api.request.BaseVbFragment

/**
 * 模式 0：图片，视频
 *     1:图片
 *     2:视频
 */
class SelectMediaFragment(
    val mode: Int = 0,
    var maxCount: Int = 0,
    /**资源限制*/
    val limit: Int? = 0
) : BaseVbFragment<BaseViewModel, FragmentSelectMediaBinding>() {

    var title = ""
    /**
     * The adapter holds this same list, so changes made to the items appear after a notify call.
     */
    val mediaList = ArrayList<SelectMediaModel>()
    val adapter = MultiTypeAdapter(
        this, mediaList, 1
    )


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectMediaBinding {
        return FragmentSelectMediaBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        binding.rv.adapter = adapter
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rv.addItemDecoration(
            DividerDecoration.Builder(requireContext())
                .setSpanSize(SizeUtils.dp2px(1f))
                .build()
        )

        // A positive limit wins; otherwise modes 0, 1 and 3 allow 9 and mode 2 allows 1. For
        // example, mode 2 with limit 0 gives 1, and limit 5 gives 5. Other modes keep the
        // constructor's maxCount and an empty title, and a null limit throws here.
        when (mode) {
            0 -> {
                maxCount = if (limit!! > 0) limit else 9
                title = "最多选择${maxCount}个媒体文件"
            }
            1, 3 -> {
                maxCount = if (limit!! > 0) limit else 9
                title = "最多选择${maxCount}张照片"
            }
            2 -> {
                maxCount = if (limit!! > 0) limit else 1
                title = "最多选择${maxCount}个视频"
            }
        }

        PictureSelectorHelper.INSTANCE.getList(
            mode,
            CallbackDispatcher(2, this)
        )

        LiveEventBus.get<Any>("event_select_one_media").observe(
            viewLifecycleOwner,
            ObserverDispatcher(1, this)
        )
    }

    /**
     * Each item is marked with its 1-based place in the selection. For example, list [A,B,C] and
     * selection [B,X,A] give indices [1,-1,0]; X is dropped, then B gets index 1 and A gets index
     * 2, both with selected 1.
     */
    fun refreshSelection(selectedMedia: java.util.ArrayList<SelectMediaModel>?) {
        val list = mediaList
        if (!selectedMedia.isNullOrEmpty()) {
            val indexList = ArrayList<Int>()
            // indexOf compares with equals, so selected entries match list items only by
            // SelectMediaModel equality.
            selectedMedia.forEach { item ->
                indexList.add(list.indexOf(item))
            }
            val resIndexList = ArrayList<Int>()
            indexList.forEach { item ->
                if (item != -1) {
                    resIndexList.add(item)
                }
            }
            // Every item is cleared first, so an item that is no longer selected loses its mark.
            list.forEach { item ->
                item.apply {
                    selected = 0
                    index = 0
                }
            }
            if (resIndexList.isNotEmpty()) {
                resIndexList.forEachIndexed { index, i ->
                    list[i].apply {
                        selected = 1
                        this.index = index + 1
                    }
                }
            }
        } else {
            list.forEach { item ->
                item.apply {
                    selected = 0
                    index = 0
                }
            }
        }
        // A full refresh is used because any number of items may have changed.
        adapter.notifyDataSetChanged()
    }

    /**
     * A fragment shown again with show/hide gets no onResume, so the selection is refreshed here
     * too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshSelection(Singleton.mSelectedMedia)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshSelection(Singleton.mSelectedMedia)
    }
}
