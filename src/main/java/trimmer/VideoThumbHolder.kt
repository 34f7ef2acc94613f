package trimmer

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * One frame of a video's thumbnail strip; [thumbImage] is set by the adapter that inflates it.
 */
class VideoThumbHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var thumbImage: ImageView
}
