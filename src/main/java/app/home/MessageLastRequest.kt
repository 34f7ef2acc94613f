/*
 * Fetches the MessageModel list from getMessageLast and returns the Res as received, unchecked.
 */
package app.home

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.MessageModel

suspend fun messageLastRequest(): Res<List<MessageModel>> =
    ApiServices.apiServiceInstance.getMessageLast()
