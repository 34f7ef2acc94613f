/*
 * Another Gson token for List<SelectMediaModel>, which lets Gson parse typed media lists.
 */
package app.user.callback

import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.google.gson.reflect.TypeToken

class SelectMediaTypeToken : TypeToken<List<SelectMediaModel>>() {}
