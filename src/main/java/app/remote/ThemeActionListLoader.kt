/*
 * Loads one page of the activity list, passing page and page size unchanged.
 */
package app.remote

import app.api.ApiServices

/**
 * 获取活动列表
 */
class ThemeActionListLoader(private val page: Int?, private val pageSize: Int?) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getThemeActionList(page, pageSize)
}
