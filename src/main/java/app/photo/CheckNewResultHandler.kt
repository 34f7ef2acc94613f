package app.photo

import com.elravan.lib_base.util.logE

/**
 * The second check service's answers carry only the size of the image that was checked; they
 * are logged to compare the services.
 */
object CheckNewResultHandler {
    @JvmField
    val CHECK_NEW_RESULT: (Long) -> Unit = { size -> logE("xxx - checkNew done, size = $size") }

    @JvmField
    val CHECK_NEW_A_RESULT: (Long) -> Unit = { size -> logE("xxx - checkNewA done, size = $size") }
}
