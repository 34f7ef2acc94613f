/*
 * Loads information for a QR code ID and scene ID from the API service.
 */
package app.remote

import app.api.ApiServices

class QrCodeInfoLoader(private val qrCodeId: String, private val sceneId: String) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getInfoWithQRCode(qrCodeId, sceneId, "?1")
}
