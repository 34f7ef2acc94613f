/*
 * Loads one page of 3D models filtered by keyword, passing page and size through unchanged.
 */
package app.remote

import app.api.ApiServices

class Model3DListLoader(
    private val page: Int?,
    private val keyword: String,
    private val pageSize: Int?
) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getModel3DList(page, keyword, pageSize)
}
