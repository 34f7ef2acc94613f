/*
 * Streams an OkHttp response body into a file, creating missing parent directories first; any
 * exception becomes false.
 */
package com.elravan.lib_base.util

import java.io.File
import okhttp3.ResponseBody

/**
 * 把响应体写入 filePath（目录不存在时创建），写完返回 true，出错返回 false。
 */
fun ResponseBody.writeResponseBody2Disk(filePath: String): Boolean {
    return try {
        val file = File(filePath)
        file.parentFile?.mkdirs()
        // use closes both streams, also when the copy throws.
        byteStream().use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
