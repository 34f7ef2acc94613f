/*
 * Gson TypeToken that captures the nullable List<SelectMediaModel?> type for deserializing that
 * generic list.
 */
package app.user.callback

import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.google.gson.reflect.TypeToken

class SelectMediaListToken2 : TypeToken<List<SelectMediaModel?>?>()
