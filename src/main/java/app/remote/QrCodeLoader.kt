/*
 * Requests a QR code from the API service with no parameters.
 */
package app.remote

import app.api.ApiServices

class QrCodeLoader {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getQRCode()
}
