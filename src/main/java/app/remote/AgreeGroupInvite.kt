/*
 * Accepts a group invite: groupId goes as its own argument, while applyId goes inside a request
 * body built from a map.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class AgreeGroupInvite(val applyId: String, val groupId: String) {
    suspend fun execute() =
        ApiServices.apiServiceInstance.agreeInviteToGroupApply(groupId, mutableMapOf<String, Any>().apply {
            put("applyId", applyId)
        }.toRequestBody())
}
