/*
 * Gathers the object names of uploaded files and hands over the whole list once there is one name
 * for each path.
 */
package com.elravan.lib_base.util

/**
 * 每个文件上传完成后收到其对象名：加入 nameList，全部文件都有结果后回调 onSuccess。
 */
internal class UploadUserHeaderNameCallback(
    private val nameList: ArrayList<String>,
    private val pathList: ArrayList<String>,
    private val onSuccess: (ArrayList<String>) -> Unit
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        nameList.add(name)
        // Checked after every add; with 3 paths, onSuccess runs on the third name.
        if (nameList.size == pathList.size) {
            onSuccess(nameList)
        }
    }
}
