/*
 * The same List<String>? Gson type token as StringListTypeToken, declared as a separate class.
 */
package app.player.callbacks

import com.google.gson.reflect.TypeToken

class StringListTypeTokenCopy : TypeToken<List<String>?>()
