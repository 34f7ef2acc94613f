/*
 * Removes manager rights from one user in groupId, wrapping the single userId in a list under
 * membersUserIds.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class RemoveGroupManagers(private val userId: String, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            put("membersUserIds", listOf(userId))
        }.toRequestBody()
        ApiServices.apiServiceInstance.removeManager(groupId, body)
    }
}
