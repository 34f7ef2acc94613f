/*
 * Sets the remark name and description for friendId through updateFriendRemarkTag; unlike
 * AddFriendRequest, both fields always go into the body, even when empty.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UpdateFriendRemark(
    private val remarkName: String,
    private val description: String,
    private val friendId: String
) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            put("remarkName", remarkName)
            put("description", description)
        }.toRequestBody()
        ApiServices.apiServiceInstance.updateFriendRemarkTag(friendId, body)
    }
}
