/*
 * Subclasses TypeToken so that Gson keeps the List<SelectMediaModel> type at runtime.
 */
package app.ui.actions

import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.google.gson.reflect.TypeToken

class SelectMediaListType : TypeToken<List<SelectMediaModel>>() {
}
