/*
 * Suspends on unBingWx, which takes no arguments, and returns whatever it yields.
 */
package api.request

import app.api.ApiServices

suspend fun  unbindWx(
    
) = ApiServices.apiServiceInstance.unBingWx()
