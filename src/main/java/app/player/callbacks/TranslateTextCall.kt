/*
 * Sends the text, together with its from and to values, to translateText as a three-entry string
 * map keyed text, from and to.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun translateTextCall(text: String, from: String, to: String) =
    ApiServices.apiServiceInstance.translateText(HashMap<String, String>().apply {
        this["text"] = text
        this["from"] = from
        this["to"] = to
    })
