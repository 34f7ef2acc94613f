/*
 * Requests a group's QR code by id from the shared API service.
 */
package app.remote

import app.api.ApiServices

/**
 *获取群二维码
 */
class GroupQrFetch constructor(
    private val groupId: String,
) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getGroupQRCode(groupId)
}
