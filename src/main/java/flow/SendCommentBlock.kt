package flow

import app.api.ApiServices
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.util.toRequestBody
import kotlinx.coroutines.CoroutineScope

/**
 * The request of a new comment: on the theme [themeId], as a reply to the comment [replyId] when
 * there is one, with the text [content] and the image keys [images] when there are any.
 */
class SendCommentBlock(
    private val themeId: String?,
    private val replyId: String?,
    private val content: String?,
    private val images: List<String>?
) : suspend CoroutineScope.() -> Res<CommentParentModel> {
    override suspend fun invoke(scope: CoroutineScope): Res<CommentParentModel> {
        val body = HashMap<String, Any>()
        body["content"] = content ?: ""
        if (!replyId.isNullOrEmpty()) {
            body["pid"] = replyId
        }
        if (!images.isNullOrEmpty()) {
            body["images"] = images
        }
        return ApiServices.apiService.addComment(themeId, body.toRequestBody())
    }
}
