/*
 * A Gson type token that keeps the List<SelectMediaModel> type for deserialization.
 */
package app.dispatch

import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.google.gson.reflect.TypeToken

class SelectMediaListToken : TypeToken<List<SelectMediaModel>>()
