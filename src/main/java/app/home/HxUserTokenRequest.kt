package app.home

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.LoginModel

/**
 * Returns whatever getHxUserToken yields; nothing is checked or cached here.
 */
suspend fun hxUserTokenRequest(): Res<LoginModel> =
    ApiServices.apiServiceInstance.getHxUserToken()
