/*
 * Forwards keyword, page and pageSize to getTopicList and returns its Res unchanged.
 */
package app.home

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.HomeThemeModel

/**
 * Null arguments pass through as given.
 */
suspend fun topicListRequest(
    keyword: String?,
    page: Int?,
    pageSize: Int?
): Res<HomeThemeModel> =
    ApiServices.apiServiceInstance.getTopicList(
        keyword,
        page,
        pageSize
    )
