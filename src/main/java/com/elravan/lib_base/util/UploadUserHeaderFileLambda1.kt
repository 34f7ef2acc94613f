/*
 * Callback over a list of strings whose invoke does nothing with the list.
 */
package com.elravan.lib_base.util

internal object UploadUserHeaderFileLambda1 : Function1<ArrayList<String>, Unit> {
    override fun invoke(it: ArrayList<String>) {
    }
}
