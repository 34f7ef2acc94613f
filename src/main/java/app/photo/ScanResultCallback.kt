/*
 * Receives results for the scan result screen, and the kind picks the handler. Kind 0 opens a
 * media detail for a tapped item, kinds 1 and 3 append paged theme results, and kinds 2 and 4
 * handle load failures by lowering pageNumber. Kind 5 handles a check-in by opening the wall
 * screen, and kind 7 handles a mark by opening the record screen. All branches run in the
 * activity's scope and share its items, pageNumber, resultAdapter and refresh layout. Kinds 1 and
 * 3 differ in the value they give firstLoad and in when they notify the adapter.
 */
package app.photo

import android.view.View
import app.dispatch.ActivityResultHandler
import com.elravan.eopen.publish.scan.ScanResultActivity
import com.elravan.lib_base.net.data.model.CheckInModel
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.MarkModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.JumpUtil
import com.elravan.lib_base.util.logE
import com.didi.drouter.router.Request

class ScanResultCallback(val activity: ScanResultActivity, val kind: Int): Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        with(activity){
            when(kind){
                0->{
                    var item = p1 as ThemeItemModel?
                    var type=if (themeCount!! > 0) {
                        5
                    } else {
                        6
                    }
                    JumpUtil.jump2MediaDetail(
                        type,
                        pageNumber,
                        item,
                        items as ArrayList<ThemeItemModel>,
                        lat_lon = latLon, themeKeys = themeKeys, isCredible = credible)
                    return Unit
                }
                1->{
                    val data = p1 as HomeThemeModel?
                    if (data != null) {
                        if (!data.list.isNullOrEmpty()) {
                            // firstLoad is set to true only when this page brought items; kind 3
                            // sets it to false instead.
                            firstLoad = true
                            items.addAll(data.list!!)
                        }
                        // On page 1 the whole list is redrawn even when the page was empty, and
                        // later pages announce only the new range. For example, if items held 20
                        // and a page of 10 arrives, the size becomes 30 and the range starts at 30
                        // - 10 = 20 with a count of 10.
                        if (pageNumber == 1) {
                            resultAdapter?.notifyDataSetChanged()
                        } else if (!data.list.isNullOrEmpty()) {
                            resultAdapter?.notifyItemRangeInserted(
                                items.size - data.list!!.size,
                                data.list!!.size
                            )
                        }
                        if (data.hasNextPage == true) {
                            binding.refresh.finishLoadMore()
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    return Unit
                }
                2->{
                    val fail = p1 as Boolean
                    if (fail) {
                        // Only a true flag finishes load-more and lowers the page, which keeps
                        // pageNumber at 1 or more so that a retry asks for the same page.
                        binding.refresh.finishLoadMore()
                        if (pageNumber > 1) {
                            pageNumber--
                        }
                    }
                    return Unit
                }
                3->{
                    val data = p1 as HomeThemeModel?
                    if (data != null) {
                        // Unlike kind 1, an empty list here notifies the adapter of nothing, even
                        // on page 1.
                        if (!data.list.isNullOrEmpty()) {
                            firstLoad = false
                            items.addAll(data.list!!)
                            if (pageNumber == 1) {
                                resultAdapter?.notifyDataSetChanged()
                            } else {
                                resultAdapter?.notifyItemRangeInserted(
                                    items.size - data.list!!.size,
                                    data.list!!.size
                                )
                            }
                        }
                        if (data.hasNextPage == true) {
                            binding.refresh.finishLoadMore()
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    return Unit
                }
                4->{
                    val fail = p1 as Boolean
                    if (fail) {
                        binding.refresh.finishLoadMore()
                        // This is the same rollback as kind 2, applied to the results that kind 3
                        // loads.
                        if (pageNumber > 1) {
                            pageNumber--
                        }
                    }
                    return Unit
                }
                5->{
                    val data = p1 as CheckInModel?
                    dismissLoading()
                    // A null result only dismisses loading; a check-in opens the wall route with
                    // its checkInId and hides the check-in row.
                    data?.let {
                        //打卡成功
                        Request.build("/activity/dk/wall")
                            .putExtra("intent_param_id", it.checkInId).start(null, null)
                        binding.llCheckIn.visibility=View.GONE
                    }
                    return Unit
                }
                6->{
                    val fail = p1 as Boolean
                    if (fail) {
                        dismissLoading()
                    }
                    return Unit
                }
                7->{
                    val data = p1 as MarkModel?
                    dismissLoading()
                    //标记成功
                    logE("xxx","标记成功")
                    // The record route gets the mark's territoryId and checkKey, and it is started
                    // with this activity and an ActivityResultHandler built with kind 3.
                    Request.build("/activity/record")
                        .putExtra("intent_param_territory_id", data!!.territoryId)
                        .putExtra("intent_param_check_key", data.checkKey).start(
                        activity,
                        ActivityResultHandler(3, activity)
                    )
                    return Unit
                }
                else->{
                    // Any other kind dismisses loading only when the flag is true.
                    val fail = p1 as Boolean
                    if (fail) {
                        dismissLoading()
                    }
                    return Unit
                }
            }
        }
    }
}
