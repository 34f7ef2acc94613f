package app.picture

import com.elravan.lib_base.util.logE
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Result of the debug screen's audio pick: logs the path of each chosen file.
 */
class PictureResultCallback : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.forEach { logE("xxx - picked audio=${it.realPath}") }
    }

    override fun onCancel() {
        logE("xxx - audio pick cancelled")
    }
}
