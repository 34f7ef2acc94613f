/*
 * A grid BaseAdapter for a post's images that keeps each cell's binding on the view tag. It caps
 * the number of cells and marks the last visible cell with the count of images that are not shown.
 */
package app.dynamic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.elravan.eopen.databinding.AdapterHeartBarImageNItemBinding
import com.elravan.lib_base.net.data.model.HeartBarImageModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener

/**
 * The image grid of a heart-bar post: at most [MAX_SHOWN] cells; when there are more images the
 * last cell carries "+n" over it. A tap on a cell hands its position to [onItemClick].
 */
class HeartBarImageGridAdapter(
    private val inflater: LayoutInflater,
    private val images: List<HeartBarImageModel>,
    @JvmField val onItemClick: (Int) -> Any?
) : BaseAdapter() {

    /**
     * The count is capped, so 12 images give 9 cells and 4 images give 4.
     */
    override fun getCount(): Int = minOf(images.size, MAX_SHOWN)

    override fun getItem(position: Int): Any = images[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The binding is stored on the root's tag, so a recycled view reuses it and is not
        // inflated again.
        val binding = (convertView?.tag as? AdapterHeartBarImageNItemBinding)
            ?: AdapterHeartBarImageNItemBinding.inflate(inflater, parent, false).also { it.root.tag = it }
        binding.ivCover.load(images[position].fileKey)
        // With 12 images, hidden is 3 and the cell at position 8 shows "+3". With 9 or fewer
        // images, hidden is zero or less and no cell shows the overlay.
        val hidden = images.size - MAX_SHOWN
        if (position == MAX_SHOWN - 1 && hidden > 0) {
            binding.llMore.visibility = View.VISIBLE
            binding.tvMore.visibility = View.VISIBLE
            binding.tvMore.text = "+$hidden"
        } else {
            binding.llMore.visibility = View.GONE
            binding.tvMore.visibility = View.GONE
        }
        // The listener is set again on each bind, so a recycled cell reports its current position.
        binding.clParent.setNoFastClickListener { onItemClick(position) }
        return binding.root
    }

    companion object {
        const val MAX_SHOWN = 9
    }
}
