/*
 * Invites the given users to join groupId with a message, through addGroupMemberApply rather than
 * adding them directly.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.util.toRequestBody

class InviteGroupMembers(
    private val members: ArrayList<UserModel>?,
    private val applyDesc: String,
    private val groupId: String
) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            // Each UserModel contributes its friendId, and a null list maps to null.
            put("inviteeUidList", members?.map { it.friendId })
            put("applyDesc", applyDesc)
        }.toRequestBody()
        ApiServices.apiServiceInstance.addGroupMemberApply(groupId, body)
    }
}
