/*
 * Invoking it suspends while the shared API service fetches balance details.
 */
package app.remote

import app.api.ApiServices

/**
 * 获取balance信息
 */
class BalanceDetailFetch constructor() {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getBalanceDetail()
}
