/*
 * Handles results delivered to PlayImageActivity, with the constructor's mode deciding how the
 * untyped argument is cast and used. Mode 0 forwards an Int scope to the view model for the stored
 * theme. Mode 1 stores a loaded MediaModel on the activity and fills the author header, image
 * banner, content, interaction bar and comment count. Mode 2 copies a matching shared-scope change
 * onto that stored model. Any other mode reads the argument as a deleted theme id. Modes 0, 2 and
 * other all read the theme id of the model stored by mode 1.
 */
package app.player.callbacks

import android.view.View
import com.elravan.eopen.player.PlayImageActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel
import com.elravan.lib_base.net.data.model.MediaModel
import com.blankj.utilcode.util.BarUtils
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.load
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Callbacks of [PlayImageActivity], selected by [mode]:
 *  - 0: changes the shared scope of the shown theme
 *  - 1: shows a loaded [MediaModel] (author, images, content, comments)
 *  - 2: applies a shared-scope change to the shown theme
 *  - other: closes the page when the shown theme was deleted
 */
class PlayImageEventHandler(
    private val mode: Int, private val activity: PlayImageActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The cast to non-null Int throws if the argument is null or of another type.
                val it = p1 as Int
                activity.viewModel.changeThemeSharedScope(activity.mediaModel?.themeId, it)
            }

            1 -> {
                // A null model is ignored, leaving the stored model and the views as they were.
                val pair = p1 as MediaModel?

                if (pair != null) {
                    activity.mediaModel = pair
                    with(activity) {
                        pair.userInfo?.let {
                            // Follow visibility is only set for someone else's post: hidden when
                            // isFollow is 1, shown otherwise. On the viewer's own post it keeps
                            // whatever visibility it had.
                            if (UserUtils.INSTANCE.getCurrentUserID() != it.userId) {
                                binding.tvFollow.visibility =
                                    if (pair.userFlag?.isFollow == 1) View.GONE else View.VISIBLE
                            }

                            binding.ivHeader.load(it.avatar)
                            // A null or empty remark name falls back to the nickname.
                            binding.tvName.text =
                                it.remarkName?.takeIf { it.isNotEmpty() } ?: it.nickname
                        }

                        // Only image posts get a list. Any other file type hides the banner and
                        // gives the content area a 126 dp minimum height, and the null list skips
                        // the banner setup below.
                        val imagesInfo = when (pair.fileType) {
                            Singleton.FileType.IMAGE.value -> pair.imagesInfo?.toMutableList()
                            else -> {
                                binding.bannerParent.visibility = View.GONE
                                binding.flContentParent.minimumHeight = com.blankj.utilcode.util.SizeUtils.dp2px(126f)
                                null
                            }
                        }

                        imagesInfo?.also { list ->
                            with(binding.banner) {
                                // Auto-play is on only for more than one image. The counter starts
                                // at 1/n, e.g. "1/3" for three images, and PageNumberListener gets
                                // the same list to update it.
                                setAutoPlayAble(list.size > 1)
                                setBannerData(list)
                                binding.tvPageNum.text = "1/" + list.size
                                loadImage(BannerImageLoader())
                                setOnItemClickListener(
                                    BannerImageClick(
                                        list
                                    )
                                )
                                setOnPageChangeListener(PageNumberListener(activity, list))
                            }

                        }

                        binding.contentView.setData(pair)
                        // The comment count is kept on the activity's displayMode and shown as 0
                        // when null.
                        displayMode = pair.commentCounts

                        binding.tvReplyTotalCount.text = "${displayMode ?: 0}条评论"
                        binding.interAction.setData(pair)

                        // The global flag is reset inside the task, which runs after 200 ms, so
                        // the scroll to the comments happens once, not on every later load.
                        if (Singleton.mShowComment == true) {
                            binding.v1.postDelayed(
                                {
                                    Singleton.mShowComment = false
                                    // Scroll target = screen y of v1 - title height - status bar
                                    // height. For example, 900 - 120 - 60 scrolls to 720.
                                    val location = IntArray(2)
                                    binding.v1.getLocationOnScreen(location)
                                    binding.nsv.smoothScrollTo(0, location[1] - binding.titleView.clTitleViewParent.height - BarUtils.getStatusBarHeight())
                                }, 200
                            )
                        }
                    }
                }
            }

            2 -> {
                val it = p1 as ChangeSharedScopeModel?

                if (it == null) return
                // Only a change whose themeId equals the stored theme's id updates the stored
                // sharedScope.
                if (it.themeId == activity.mediaModel?.themeId)
                    activity.mediaModel?.sharedScope = it.sharedScope
            }

            else -> {
                val it = p1 as String?

                if (it == activity.mediaModel?.themeId) {
                    // The page closes only when the id matches the stored theme. The stored id is
                    // then broadcast on event_theme_delete_success.
                    activity.finish()
                    LiveEventBus.get<Any>("event_theme_delete_success").post(activity.mediaModel?.themeId)
                }
            }
        }
    }
}
