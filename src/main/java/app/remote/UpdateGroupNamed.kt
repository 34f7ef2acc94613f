/*
 * Renames groupId through updateGroupInfo, sending the new groupName together with the hasNamed
 * flag in one flat body.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UpdateGroupNamed(private val groupName: String, private val hasNamed: Int, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            put("groupName", groupName)
            put("hasNamed", hasNamed)
        }.toRequestBody()
        ApiServices.apiServiceInstance.updateGroupInfo(groupId, body)
    }
}
