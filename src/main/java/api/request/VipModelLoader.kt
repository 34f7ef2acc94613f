/*
 * Fetches the VIP model from the API, with no parameters.
 */
package api.request

import app.api.ApiServices

suspend fun loadVipModel() = ApiServices.apiServiceInstance.getVIPModel()
