/*
 * Generic response wrapper pairing a numeric code and message with optional data.
 */
package com.elravan.lib_base.data.model

data class Res<T>(
    var code: Int = 0,
    var msg: String = "",
    val data: T?
)
