/*
 * Asks the API service to remove members from a group, sending their user IDs in a request body.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.net.data.model.GroupMemberModel
import com.elravan.lib_base.util.toRequestBody

import java.util.ArrayList

class GroupMemberRemover(private val members: ArrayList<GroupMemberModel>?, private val groupId: String) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.removeGroupMember(groupId, mutableMapOf<String, Any?>().apply {
        // A null member list puts null under the key rather than an empty list.
        put("membersUserIds", members?.map { it.userId })
    }.toRequestBody())
}
