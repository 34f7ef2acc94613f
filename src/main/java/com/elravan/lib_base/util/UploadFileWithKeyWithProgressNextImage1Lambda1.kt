/*
 * PublishModel callback whose invoke does nothing, so the model passed in is ignored.
 */
package com.elravan.lib_base.util

import com.elravan.lib_base.net.data.model.PublishModel

internal object UploadFileWithKeyWithProgressNextImage1Lambda1 : Function1<PublishModel, Unit> {
    override fun invoke(it: PublishModel) {
    }
}
