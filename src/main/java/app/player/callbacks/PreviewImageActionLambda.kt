/*
 * Runs one action on the image preview screen, chosen by a numeric code fixed at construction.
 * Each action works on the activity's URL list, its adapter and the RecyclerView, and finds the
 * current image through the snap helper's snapped view. Changes to the list are posted on
 * LiveEventBus with the affected position, so that listeners can apply the same change. Code 0,
 * and any code other than 1 or 2, closes the screen.
 */
package app.player.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravan.eopen.player.PreviewImageActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.toast
import com.jeremyliao.liveeventbus.LiveEventBus

class PreviewImageActionLambda(private val activity:PreviewImageActivity,private val action:Int): () -> Unit {
    override fun invoke() {
        when(action){
            0 -> {
                activity.finish()
            }
            1 -> {
                // Action 1 moves the snapped image to the front. For example, [a,b,c] with
                // position 2 snapped becomes [c,a,b], and the view then scrolls to 0.
                val currentV: View? = activity.snapHelper.findSnapView(activity.binding.rv.layoutManager)
                val pos: Int = (activity.binding.rv.layoutManager as LinearLayoutManager).getPosition(currentV!!)
                val f: String = activity.mUrl[pos]
                activity.mUrl.removeAt(pos)
                activity.mUrl.add(0, f)
                activity.adapter.notifyDataSetChanged()
                activity.binding.rv.smoothScrollToPosition(0)
                LiveEventBus.get<Int>("event_set_image_to_first").post(pos)
            }
            2 ->{
                // Deleting happens only when type is 1. With publish type 2 the list may be
                // emptied, and the screen closes once no images remain.
                if(activity.type ==1){
                    if (Singleton.mPublishType == 2) {
                        val currentV: View? = activity.snapHelper.findSnapView(activity.binding.rv.layoutManager)
                        val pos: Int = (activity.binding.rv.layoutManager as LinearLayoutManager).getPosition(currentV!!)
                        activity.mUrl.removeAt(pos)
                        activity.adapter.notifyDataSetChanged()
                        activity.binding.rv.smoothScrollToPosition(0)
                        // The counter resets to the first image because the view scrolls back to
                        // position 0.
                        activity.binding.tvNum.text = "1/" + activity.mUrl.size
                        LiveEventBus.get<Int>("event_delete_one_image").post(pos)
                        if (activity.mUrl.size ==0) {
                            activity.finish()
                        }

                    } else {
                        // In other publish types at least one image must stay, so a lone image
                        // shows a toast instead of being removed.
                        if (activity.mUrl.size == 1) {
                            "最少发布一张图片".toast()
                        } else {
                            val currentV: View? = activity.snapHelper.findSnapView(activity.binding.rv.layoutManager)
                            val pos: Int = (activity.binding.rv.layoutManager as LinearLayoutManager).getPosition(currentV!!)
                            activity.mUrl.removeAt(pos)
                            activity.adapter.notifyDataSetChanged()
                            activity.binding.rv.smoothScrollToPosition(0)
                            activity.binding.tvNum.text = "1/" + activity.mUrl.size
                            LiveEventBus.get<Int>("event_delete_one_image").post(pos)

                        }
                    }
                }else if(activity.type ==2){

                    activity.finish()

                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
