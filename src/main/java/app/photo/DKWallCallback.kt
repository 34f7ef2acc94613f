/*
 * Handles the results delivered to the wall screen, and the kind fixed at construction picks the
 * branch: 0 a page of wall data, 1 a page-load failure, 2 an item for the header, 3 a match
 * failure, and any other value a finished deletion. Each branch runs in the activity's scope and
 * reads or writes its pageNo, checkInId, wallItems, adapter and binding. pageNo is the same field
 * that the refresh listener raises before it requests a page, and branch 1 lowers it again.
 */
package app.photo

import android.app.Activity
import android.view.View
import com.elravan.eopen.publish.scan.DKWallActivity
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.net.data.model.DKWallItemModel
import com.elravan.lib_base.net.data.model.DKWallModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.toast

/**
 * kind never changes for an instance, and invoke treats only 0 to 3 as separate cases.
 */
class DKWallCallback(val activity: DKWallActivity, val kind: Int): Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        with(activity){
            when(kind){
                0->{
                    // A null result still stops the refresh indicator, but it skips every header
                    // update, list update and load-more update below.
                    val data = p1 as DKWallModel?
                    binding.refresh.finishRefresh()
                    data?.let {
                        // The header card and checkInId are rebuilt only on page 1, so loading
                        // later pages leaves them as they are.
                        if (pageNo == 1){
                            //top内容
                            it.currentCheckInWall?.let{current->
                                checkInId = current.checkInId
                                binding.top1.vCover.visibility = View.GONE
                                binding.top1.ivCover.load(current.cover)
                                binding.top1.ivHeader.load(
                                    current.userInfo?.avatar
                                )
                                // The remark name is used when it is non-empty; otherwise the
                                // alias is shown, and the alias may itself be null.
                                binding.top1.tvName.text = if (current.userInfo?.remarkName?.isNullOrEmpty() == false) {
                                    current.userInfo?.remarkName
                                } else {
                                    current.userInfo?.alias
                                }
                                binding.top1.tvMessage.text = current.message
                                // A separate match request is made only without a fromNoticeId; with
                                // one, the similar item comes in this same response.
                                if (fromNoticeId.isNullOrEmpty()) {
                                    (viewModel as PublishViewModel).getDKWallMatch(current.checkInId)
                                }
                            }
                            // With a fromNoticeId, the header is filled from checkInSimilar in
                            // this same response; when that is null, tvMatch gets a fixed text.
                            if (!fromNoticeId.isNullOrEmpty()) {
                                it.checkInSimilar?.let {
                                    DKWallActivity.bindHeader(activity, it)
                                }?: let {
                                    binding.tvMatch.text="暂无匹配"
                                }

                            }
                        }
                        // A null or empty list adds nothing, but the adapter is still notified
                        // below.
                        if (!it.list.isNullOrEmpty()) {
                            if (pageNo == 1) {
                                // Items are cleared only when page 1 brings a non-empty list; an
                                // empty first page keeps the current wallItems.
                                wallItems.clear()
                            }
                            // Pages are appended in the order they arrive; for example, page 1
                            // with 10 items and then page 2 with 10 items gives 20 items.
                            wallItems.addAll(it.list!!)
                        }
                        wallAdapter.notifyDataSetChanged()
                        // A null hasNextPage counts as no more data.
                        if (it.hasNextPage == true) {
                            binding.refresh.finishLoadMore()
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    return Unit
                }
                1->{
                    val fail = p1 as Boolean?
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    // This undoes the increment that onLoadMore made before its request, so a
                    // retry asks for the same page; pageNo never drops below 1 here.
                    if (pageNo > 1) {
                        pageNo--
                    }
                    return Unit
                }
                2->{
                    val data = p1 as DKWallItemModel?
                    DKWallActivity.bindHeader(activity, data)
                    return Unit
                }
                3->{
                    val fail = p1 as Boolean
                    // Only true changes tvMatch; false leaves it as it is.
                    if (fail) {
                        binding.tvMatch.text = "暂无匹配"
                    }
                    return Unit
                }
                else->{
                    // Any kind other than 0 to 3 shows a fixed toast, reports RESULT_OK to the
                    // caller and closes the screen.
                    val data = p1 as String?
                    toast("删除成功")
                    activity.setResult(Activity.RESULT_OK)
                    finish()
                    return Unit
                }

            }
        }
    }
}
