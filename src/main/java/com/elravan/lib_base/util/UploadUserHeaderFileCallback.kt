/*
 * Receives a possibly null OSSUploadBean and starts one uploadFileWithKey call per entry in
 * pathList, passing the same type for each. Every call gets its own UploadUserHeaderNameCallback,
 * but all of them share one nameList, pathList and onSuccess.
 */
package com.elravan.lib_base.util

import com.elravan.lib_base.net.data.model.OSSUploadBean
import kotlin.jvm.functions.Function1

internal class UploadUserHeaderFileCallback(
    private val pathList: ArrayList<String>,
    private val utils: OSSUploadUtils,
    private val type: Int,
    private val nameList: ArrayList<String>,
    private val onSuccess: (ArrayList<String>) -> Unit
) :
    Function1<OSSUploadBean?, Unit> {
    override fun invoke(ossUploadBean: OSSUploadBean?) {
        // A null ossUploadBean is passed on unchanged. An empty pathList starts no upload, so
        // onSuccess is never reached from here.
        pathList.forEach { path ->
            utils.uploadFileWithKey(
                ossUploadBean, path, type, function = UploadUserHeaderNameCallback(
                    nameList,
                    pathList,
                    onSuccess
                )
            )
        }
    }
}
