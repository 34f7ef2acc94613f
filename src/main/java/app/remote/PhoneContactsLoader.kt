/*
 * Sends contact strings with a page number to the API service's phone list call.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

import java.util.ArrayList

class PhoneContactsLoader(private val contacts: ArrayList<String>?, private val pageNum: Int?) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getPhoneList(
            pageNum,
            mutableMapOf("contacts" to contacts?.joinToString(separator = ",")).toRequestBody()
        )
}
