/*
 * Adds the given users to groupId, sending their friend ids under membersUserIds to
 * addGroupMember.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.util.toRequestBody

class AddGroupMembers(private val members: ArrayList<UserModel>?, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            // A null members list leaves null under the key, not an empty list.
            put("membersUserIds", members?.map { it.friendId })
        }.toRequestBody()
        ApiServices.apiServiceInstance.addGroupMember(groupId, body)
    }
}
