/*
 * Fetches group details together with QR-related data by passing the group, user and scene ids in
 * that order.
 */
package app.remote

import app.api.ApiServices

/**
 *获取群详
 */
class GroupInfoQrFetch constructor(
    private val groupId: String,
    private val userId: String,
    private val sceneId: String,
) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getGroupInfoWithQRCode(groupId, userId, sceneId, "?1")
}
