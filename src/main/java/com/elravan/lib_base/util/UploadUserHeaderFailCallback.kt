/*
 * Adapts a no-argument failure action to a callback that takes an Int, ignoring the Int and simply
 * running the action.
 */
package com.elravan.lib_base.util

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class UploadUserHeaderFailCallback(
    private val onFail: Function0<Unit>
) :
    Function1<Int, Unit> {
    override fun invoke(type: Int) {
        onFail()
    }
}
