/*
 * Supplies a newly constructed BaseViewModel each time it is invoked, as a no-argument function
 * object.
 */
package com.elravan.lib_base.util

import com.elravan.lib_base.base.BaseViewModel
import kotlin.jvm.functions.Function0

internal object BaseViewModelProvider : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        return BaseViewModel()
    }
}
