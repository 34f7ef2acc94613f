/*
 * Gson type token for deserializing a list of SelectMediaModel.
 */
package app.user.callback

import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.google.gson.reflect.TypeToken

class SelectMediaListType : TypeToken<List<SelectMediaModel>>() {}
