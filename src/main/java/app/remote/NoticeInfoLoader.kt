/*
 * Fetches notice information from the shared API service with no parameters.
 */
package app.remote

import app.api.ApiServices

/**
 * 通知信息加载器
 */
class NoticeInfoLoader {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getNoticeInfo()
}
