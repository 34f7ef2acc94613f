package app.home

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.HotItemModel

/**
 * Takes no arguments; the result is returned exactly as received.
 */
suspend fun homeHotListRequest(): Res<List<HotItemModel>> =
    ApiServices.apiServiceInstance.getHomeHotList()
