package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.net.data.model.Resource

/** Removes the resource from the user's collection. */
internal suspend fun unCollectResourceJob(resource: Resource?): Any? =
        ApiServices.apiServiceInstance.unCollectResource(resource?.resourceId)
