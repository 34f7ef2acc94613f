package app.home

import app.api.ApiServices

/**
 * Forwards all four arguments unchanged, nulls included; no defaults are applied here.
 */
suspend fun homeDmListRequest(
    tab: String?,
    page: Int?,
    pageSize: Int?,
    refresh: Boolean?
): Any? =
    ApiServices.apiServiceInstance.getHomeDMList(
        tab,
        page,
        pageSize,
        refresh
    )
