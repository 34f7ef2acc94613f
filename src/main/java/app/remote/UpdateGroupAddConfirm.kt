/*
 * Changes the single addConfirmed group setting through the shared updateGroupInfo endpoint.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UpdateGroupAddConfirm(private val addConfirmed: Int?, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            // The flag is nested inside a managerDetail object rather than placed at the top level
            // of the body.
            put("managerDetail", mutableMapOf<String, Any?>().apply {
                put("addConfirmed", addConfirmed)
            })
        }.toRequestBody()
        ApiServices.apiServiceInstance.updateGroupInfo(groupId, body)
    }
}
