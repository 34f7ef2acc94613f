/*
 * Loads one page of withdrawal history from the API service by page number.
 */
package app.remote

import app.api.ApiServices

/**
 * 提现记录加载器
 */
class WithdrawHistoryLoader(private val pageNum: Int?) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getWithdrawHistoryList(pageNum)
}
