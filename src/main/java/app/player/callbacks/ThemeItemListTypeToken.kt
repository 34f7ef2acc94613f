package app.player.callbacks

import com.elravan.lib_base.net.data.model.ThemeItemModel

/**
 * Gson type token for a list of [ThemeItemModel].
 */
class ThemeItemListTypeToken : com.google.gson.reflect.TypeToken<List<ThemeItemModel>>()
