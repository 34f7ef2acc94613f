/*
 * Sends groupName under the myGroupName key to updateGroupInfo, a different key from the groupName
 * field used by UpdateGroupNamed.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UpdateGroupName(private val groupName: String, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            put("myGroupName", groupName)
        }.toRequestBody()
        ApiServices.apiServiceInstance.updateGroupInfo(groupId, body)
    }
}
