/*
 * Gson type token for decoding a JSON array into SelectMediaModel objects.
 */
package app.dispatch

import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.google.gson.reflect.TypeToken

class SelectMediaListType : TypeToken<List<SelectMediaModel>>()
