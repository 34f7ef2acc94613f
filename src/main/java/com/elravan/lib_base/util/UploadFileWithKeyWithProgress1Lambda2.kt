/*
 * No-argument callback whose invoke does nothing when called.
 */
package com.elravan.lib_base.util

internal object UploadFileWithKeyWithProgress1Lambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
