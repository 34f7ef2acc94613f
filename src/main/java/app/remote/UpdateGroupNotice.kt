/*
 * Replaces the groupNotice text of groupId through updateGroupInfo, sending only that one
 * top-level field in the body.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UpdateGroupNotice(private val groupNotice: String, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            put("groupNotice", groupNotice)
        }.toRequestBody()
        ApiServices.apiServiceInstance.updateGroupInfo(groupId, body)
    }
}
