/*
 * Sends a friend request for friendId as a suspend call, building the body from a map and handing
 * it to sendRequestAddFriend.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class AddFriendRequest(
    private val applyDesc: String?,
    private val remarkName: String?,
    private val friendId: String
) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            // Null or empty values are left out of the map rather than sent blank.
            if (!applyDesc.isNullOrEmpty()) put("applyDesc", applyDesc)
            if (!remarkName.isNullOrEmpty()) put("remarkName", remarkName)
        }.toRequestBody()
        ApiServices.apiServiceInstance.sendRequestAddFriend(friendId, body)
    }
}
