/*
 * Fetches one user's UserInfoModel via getUserInfo; a null userId is passed through unchanged.
 */
package app.home

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.UserInfoModel

suspend fun userInfoRequest(userId: String?): Res<UserInfoModel> =
    ApiServices.apiServiceInstance.getUserInfo(userId)
