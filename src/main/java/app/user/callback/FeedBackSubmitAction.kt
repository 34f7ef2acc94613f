/*
 * Submits feedback from FeedBackActivity. It reads trimmed text from the et field and, when that
 * text is non-empty, shows loading and sends it either straight to the view model or after
 * uploading images. Missing or empty text only shows a prompt toast. Upload success is routed to
 * DispatchLambda branch 3 with the activity and the text, and failure goes to
 * FeedBackActionHandler branch 2, which dismisses loading.
 */
package app.user.callback

import app.ui.DispatchLambda
import com.elravan.eopen.databinding.ActivityFeedBackBinding
import com.elravan.eopen.user.ui.FeedBackActivity
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.util.OSSUploadUtils
import com.elravan.lib_base.util.toast
import com.luck.picture.lib.entity.LocalMedia
import app.util.HelperUtils
import kotlin.jvm.internal.Lambda

class FeedBackSubmitAction(private val activity: FeedBackActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val defaultType = FeedBackActivity.DEFAULT_TYPE
        // takeIf turns empty text into null, so the elvis at the end shows the toast for empty
        // text as well as for null; inside apply, this is the text.
        HelperUtils.getTrimmedText((activity.binding as ActivityFeedBackBinding).et)?.takeIf { it.isNotEmpty() }?.apply {
            activity.showLoading()
            // A list of zero or one entries skips the upload, and feedBack gets the title, the
            // text and the trimmed phone field.
            if (activity.imageList.size <= 1) {
                (activity.viewModel as UserViewModel).feedBack(
                    activity.complaintTitle,
                    this,
                    contactInfo = HelperUtils.getTrimmedText((activity.binding as ActivityFeedBackBinding).etPhone)
                )
            } else {
                val arrayList2: ArrayList<LocalMedia> = ArrayList()
                for (media2 in activity.imageList) {
                    // Items with a null or empty realPath are left out, so only non-empty paths
                    // reach the upload.
                    if (media2.realPath?.isNotEmpty() == true) {
                        arrayList2.add(media2)
                    }
                }
                val arrayList4 = ArrayList<String?>(arrayList2.size)
                for (media4 in arrayList2) {
                    arrayList4.add(media4.realPath)
                }

                OSSUploadUtils.INSTANCE.uploadFeedBackFile(
                    ArrayList(arrayList4.filterNotNull()), 0,
                    onSuccess = { DispatchLambda(3, activity, this).invoke(it) },
                    onFail = FeedBackActionHandler(activity, 2)
                )
            }
        } ?: "请输入详细内容".toast()
    }
}
