/*
 * Changes the onlyAdminModifyName group setting via updateGroupInfo, nesting it under
 * managerDetail like UpdateGroupAddConfirm.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UpdateGroupAdminNameOnly(private val onlyAdminModifyName: Int?, private val groupId: String) {
    suspend operator fun invoke() = run {
        val body = mutableMapOf<String, Any?>().apply {
            put("managerDetail", mutableMapOf<String, Any?>().apply {
                // A null argument still puts the key in the nested map, holding null.
                put("onlyAdminModifyName", onlyAdminModifyName)
            })
        }.toRequestBody()
        ApiServices.apiServiceInstance.updateGroupInfo(groupId, body)
    }
}
