/*
 * Sets the isShowGroupName flag for groupId via updateGroupInfo as a top-level field; a null
 * argument still puts the key in the map with a null value.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UpdateGroupShowName(private val isShowGroupName: Int?, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            put("isShowGroupName", isShowGroupName)
        }.toRequestBody()
        ApiServices.apiServiceInstance.updateGroupInfo(groupId, body)
    }
}
