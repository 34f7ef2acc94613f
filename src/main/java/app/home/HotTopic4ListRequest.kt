package app.home

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.HotTopicItemModel

/**
 * Suspends until getHotTopic4List returns; the result is returned as received.
 */
suspend fun hotTopic4ListRequest(): Res<List<HotTopicItemModel>> =
    ApiServices.apiServiceInstance.getHotTopic4List()
