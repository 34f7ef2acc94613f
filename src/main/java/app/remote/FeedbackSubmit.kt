/*
 * Builds the feedback map from the constructor values and sends it in one suspending call; content
 * travels under the key description.
 */
package app.remote

import app.api.ApiServices

class FeedbackSubmit(
    private val typeName: String,
    private val content: String,
    private val pics: ArrayList<String>,
    private val contact: String,
) {
    suspend fun execute() = ApiServices.apiServiceInstance.feedBack(mutableMapOf<String, Any>().apply {
        put("typeName", typeName)
        put("description", content)
        // Images and contactInfo are left out entirely when empty, rather than sent as empty
        // values.
        if (pics.isNotEmpty())
            put("images", pics)
        if (contact.isNotEmpty())
            put("contactInfo", contact)
    })
}
