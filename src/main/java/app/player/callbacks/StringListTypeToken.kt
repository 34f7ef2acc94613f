/*
 * Gson type token that keeps the List<String>? type, so JSON can be parsed into a string list
 * despite erasure.
 */
package app.player.callbacks

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>?>()
