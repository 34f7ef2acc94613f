/*
 * Forwards tab, page, pageSize and refresh to getHomeDMList and returns its Res unchanged.
 */
package app.home

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.DanMuModel

/**
 * Null arguments pass through; nothing is defaulted here.
 */
suspend fun homeDmListRequest(
    tab: String?,
    page: Int?,
    pageSize: Int?,
    refresh: Boolean?
): Res<DanMuModel> =
    ApiServices.apiServiceInstance.getHomeDMList(
        tab,
        page,
        pageSize,
        refresh
    )
