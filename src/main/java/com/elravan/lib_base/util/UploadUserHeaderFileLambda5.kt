/*
 * Adds each uploaded name to nameList and calls onSuccess with that list when it holds as many
 * names as pathList has paths.
 */
package com.elravan.lib_base.util

internal class UploadUserHeaderFileLambda5(
    val nameList: ArrayList<String>,
    val pathList: ArrayList<String>,
    val onSuccess: (ArrayList<String>) -> Unit
) : Function1<String, Unit> {
    override fun invoke(result: String) {
        nameList.add(result)
        // The check needs exact equality: with 2 paths, the second result triggers onSuccess and a
        // third would not.
        if (nameList.size == pathList?.size) {
            onSuccess(nameList)
        }
    }
}
