/*
 * Adapts an Int-taking callback to onError, so the integer argument is discarded.
 */
package com.elravan.lib_base.util

internal class UploadFileWithKeyWithProgress1Lambda5(val onError: () -> Unit) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        onError.invoke()
    }
}
