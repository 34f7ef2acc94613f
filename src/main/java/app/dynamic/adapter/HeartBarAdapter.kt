package app.dynamic.adapter

import app.themeaction.adapter.ThemeActionClickTask
import app.themeaction.adapter.ThemeActionDelegates
import app.home.ActionCallback
import app.ui.actions.ClickAction
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.col._3sl.t1_2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.elravan.eopen.databinding.AdapterHeartBarImage1Binding
import com.elravan.eopen.databinding.AdapterHeartBarImageNBinding
import com.elravan.eopen.databinding.AdapterHeartBarTextBinding
import com.elravan.eopen.databinding.AdapterHeartBarVideoBinding
import com.elravan.eopen.player.view.player.TikTokController
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.calculateTime2String
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import xyz.doikki.videoplayer.controller.BaseVideoController
import app.player.TextureRenderViewFactory

/**
 * Each instance serves one viewType, fixed at construction: 0 text, 1 single image, 2 image grid,
 * any other value video. Both d and g switch on this field, not on a per-item type, so the holder
 * casts below hold only while the instance is registered for that one type.
 */
class HeartBarAdapter(private val host: ThemeActionDelegates, private val viewType: Int) :
    OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> return HeartBarTextViewHolder(
                AdapterHeartBarTextBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            1 -> return HeartBarImage1ViewHolder(
                AdapterHeartBarImage1Binding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            2 -> return HeartBarImageNViewHolder(
                AdapterHeartBarImageNBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            else -> return HeartBarVideoViewHolder(
                AdapterHeartBarVideoBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, value: Any?) {
        val item = value as ThemeItemModel?
        when (viewType) {
            0 -> {
                // The cast holds because d built the holder from the same viewType branch; a
                // holder of another kind would throw ClassCastException.
                itemTextBind(holder as HeartBarTextViewHolder, item, position)
            }

            1 -> {
                itemImage1Bind(holder as HeartBarImage1ViewHolder, item, position)
            }

            2 -> {
                itemImageNBind(holder as HeartBarImageNViewHolder, item, position)
            }

            else -> {
                itemVideoBind(holder as HeartBarVideoViewHolder, item, position)
            }
        }
    }

    private fun itemTextBind(holder: HeartBarTextViewHolder, item: ThemeItemModel?, position: Int) {
        val userInfoView = holder.binding.VT
        // host.data must be null or a Boolean; any other type throws ClassCastException here, in
        // every layout's bind.
        userInfoView.bind(item, position, host.extra as Boolean?, host.onClick)

        val bottomBar = holder.binding.VB
        bottomBar.bind(item, position, host.onClick)

        val content = holder.binding.tvContent
        content.bind(item, position, host.onClick)

        val parent = holder.binding.llParent
        // The listener is replaced on every bind so the click carries this row's item and
        // position, not those of the recycled holder's previous row. The last argument differs per
        // layout: 1 text, 2 single image, 3 grid, 4 video.
        parent.setNoFastClickListener {
            ThemeActionClickTask(host, holder, item, position, 1).invoke()
        }
    }

    private fun itemImage1Bind(
        holder: HeartBarImage1ViewHolder,
        item: ThemeItemModel?,
        position: Int
    ) {
        val userInfoView = holder.binding.VT
        userInfoView.bind(item, position, host.extra as Boolean?, host.onClick)

        val content = holder.binding.tvContent
        content.bind(item, position, host.onClick)

        val bottomBar = holder.binding.VB
        bottomBar.bind(item, position, host.onClick)

        val image1 = holder.binding.VI1
        image1.event = host.onClick
        val imagesInfo = item?.themeDetail?.imagesInfo
        if (imagesInfo != null) {
            // A non-null imagesInfo is taken to hold at least one entry, and only the first is
            // shown. Without width and height the view keeps its current size but the image still
            // loads.
            if (imagesInfo[0].metadata != null && imagesInfo[0].metadata?.width != null &&
                imagesInfo[0].metadata?.height != null
            ) {
                // Size the single image from its aspect ratio: square, landscape (4:3 or 16:9) or portrait (3:4)
                val screenWidth = ScreenUtils.getScreenWidth()
                // Multiplying before dividing keeps integer rounding to one step. With a base of
                // 500, a 4:3 landscape gives 666 by 500 and a portrait 500 by 666. A 16:9 or wider
                // image uses the full row, e.g. 1000 by 562.
                var imageWidth = screenWidth / 2 - SizeUtils.dp2px(15.0f)
                val width = imagesInfo[0].metadata?.width!!
                val height = imagesInfo[0].metadata?.height!!
                val imageHeight: Int
                if (width == height) {
                    imageHeight = imageWidth
                } else if (width > height) {
                    // Float division is needed here: as Ints, 1920 / 1080 is 1, so every landscape
                    // image would take the 4:3 branch. A ratio of exactly 16:9 falls to the
                    // full-width branch.
                    if (width.toFloat() / height < 16.0 / 9) {
                        imageHeight = imageWidth
                        imageWidth = imageWidth * 4 / 3
                    } else {
                        imageWidth = screenWidth - SizeUtils.dp2px(30.0f)
                        imageHeight = imageWidth * 9 / 16
                    }
                } else {
                    imageHeight = imageWidth * 4 / 3
                }
                val params = image1.binding.iv.layoutParams as ConstraintLayout.LayoutParams
                params.width = imageWidth
                params.height = imageHeight
                image1.binding.iv.layoutParams = params
            }
            image1.binding.iv.load(imagesInfo[0].fileKey)
            image1.binding.iv.setNoFastClickListener {
                ClickAction(15, image1, imagesInfo).invoke()
            }
        }

        val parent = holder.binding.llParent
        parent.setNoFastClickListener {
            ThemeActionClickTask(host, holder, item, position, 2).invoke()
        }
    }

    private fun itemImageNBind(
        holder: HeartBarImageNViewHolder,
        item: ThemeItemModel?,
        position: Int
    ) {
        val userInfoView = holder.binding.VT
        userInfoView.bind(item, position, host.extra as Boolean?, host.onClick)

        val content = holder.binding.tvContent
        content.bind(item, position, host.onClick)

        val bottomBar = holder.binding.VB
        bottomBar.bind(item, position, host.onClick)

        if (item?.themeDetail?.imagesInfo != null) {
            // host.getContext() must be an AppCompatActivity; anything else throws
            // ClassCastException.
            val layoutInflater = ((host.getContext()) as AppCompatActivity).layoutInflater
            val images = item.themeDetail?.imagesInfo!!
            val adapter = t1_2(layoutInflater, images, ActionCallback(item, host, holder, 4))
            holder.binding.gv.adapter = adapter
        }

        val parent = holder.binding.llParent
        parent.setNoFastClickListener {
            ThemeActionClickTask(host, holder, item, position, 3).invoke()
        }
    }

    private fun itemVideoBind(holder: HeartBarVideoViewHolder, item: ThemeItemModel?, position: Int) {
        val userInfoView = holder.binding.VT
        userInfoView.bind(item, position, host.extra as Boolean?, host.onClick)

        val content = holder.binding.tvContent
        content.bind(item, position, host.onClick)

        val bottomBar = holder.binding.VB
        bottomBar.bind(item, position, host.onClick)

        val video = holder.binding.VV
        video.event = host.onClick
        if (item != null) {
            val mediaInfo = item.themeDetail?.mediaInfo
            if (mediaInfo != null) {
                if (mediaInfo.metadata != null && mediaInfo.metadata?.width != null &&
                    mediaInfo.metadata?.height != null
                ) {
                    val width = mediaInfo.metadata?.width!!
                    val height = mediaInfo.metadata?.height!!
                    val params = video.binding.CV.layoutParams as ConstraintLayout.LayoutParams
                    // Landscape videos fill the row at 16:9, others take two thirds of it
                    val unit = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f)) / 3
                    // With a 990 px row, unit is 330, so portrait and square videos (width ==
                    // height takes the else branch) are 660 by 880 (3:4). Landscape videos are 990
                    // by 556.
                    val portraitWidth = unit * 2
                    if (width > height) {
                        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f)
                        params.height = params.width * 9 / 16
                    } else {
                        params.width = portraitWidth
                        params.height = unit * 8 / 3
                    }
                    video.binding.CV.layoutParams = params
                }
                if (mediaInfo.resourceTime != null) {
                    video.binding.tvTime.text = calculateTime2String(mediaInfo.resourceTime, false)
                }
                video.url = mediaInfo.fileKey
                video.binding.vv.setUrl(mediaInfo.fileKey)
                val vv = video.binding.vv
                // enabled is set on the class, not on the new instance. It is already false when
                // the factory below is built and stays false until something sets it again.
                TextureRenderViewFactory.enabled = false
                vv.setRenderViewFactory(TextureRenderViewFactory())
                video.binding.vv.setLooping(true)
                video.binding.vv.setCacheEnabled(true)
                video.binding.vv.setMute(true)
            }
            // The cover and play icon are made visible on every bind because a recycled holder may
            // still have them hidden from its previous row.
            video.binding.iv.load(item.cover)
            video.binding.iv.visibility = View.VISIBLE
            video.binding.ivPlay.visibility = View.VISIBLE
            val context = video.context
            // A new controller is attached on each bind, replacing the one left from the holder's
            // previous row.
            val controller: BaseVideoController = TikTokController(context)
            controller.addControlComponent(video, true)
            video.binding.vv.setVideoController(controller)
        }

        val parent = holder.binding.llParent
        parent.setNoFastClickListener {
            ThemeActionClickTask(host, holder, item, position, 4).invoke()
        }
    }
}
