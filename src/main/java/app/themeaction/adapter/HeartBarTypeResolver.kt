package app.themeaction.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ThemeItemModel

/**
 * The heart-bar row kind of a post, as HeartBarAdapter lays it out: 0 text, 1 one image, 2 an
 * image grid, 3 video (and anything else).
 */
class HeartBarTypeResolver : BaseMultiItemAdapter.OnItemViewTypeListener<Any> {
    override fun onItemViewType(position: Int, list: List<Any>): Int {
        val item = list[position] as ThemeItemModel?
        return when (item?.fileType) {
            Singleton.FileType.TEXT.value -> 0
            Singleton.FileType.IMAGE.value -> if ((item.themeDetail?.imagesInfo?.size ?: 0) > 1) 2 else 1
            else -> 3
        }
    }
}
