package com.elravan.lib_base.util

/** The plain logE, reached from the extension below without meeting the extension itself. */
private val logAll: (Array<out Any?>) -> Unit = { logE(*it) }

/**
 * Logs this text, then msg, the way logE does, for callers that write `"text".logE(...)`.
 */
fun String.logE(vararg msg: Any?) = logAll(arrayOf(this, *msg))
