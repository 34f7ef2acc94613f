/*
 * Joins a group through the API service using a QR code value.
 */
package app.remote

import app.api.ApiServices

class GroupQrJoiner(private val qrCode: String?) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.goInGroupWithQRCode(qrCode)
}
