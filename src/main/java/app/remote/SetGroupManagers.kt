/*
 * Grants manager rights in groupId to the given members, sending their ids under membersUserIds to
 * setManager.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.net.data.model.GroupMemberModel
import com.elravan.lib_base.util.toRequestBody

class SetGroupManagers(private val members: ArrayList<GroupMemberModel>?, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            // Uses userId here, while the UserModel-based classes send friendId.
            put("membersUserIds", members?.map { it.userId })
        }.toRequestBody()
        ApiServices.apiServiceInstance.setManager(groupId, body)
    }
}
