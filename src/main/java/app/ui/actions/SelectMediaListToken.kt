/*
 * Captures List<SelectMediaModel> as a Gson type so the erased generic list can deserialize.
 */
package app.ui.actions

import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.google.gson.reflect.TypeToken

class SelectMediaListToken : TypeToken<List<SelectMediaModel>>()
