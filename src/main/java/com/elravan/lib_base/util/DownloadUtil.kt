/*
 * Downloads a remote file over HTTP into the app's files directory under BGM/ and passes the saved
 * path to a callback. downloadRes drops null or empty arguments, then starts the private download
 * inside vm.launchDownload. That call enqueues the request on a shared OkHttp client. On a
 * successful response the body is written to disk, the path is stored in LocalResUtil under
 * fileName, and block receives it. downloadResTest follows the same flow without the argument
 * checks or the LocalResUtil entry.
 */
package com.elravan.lib_base.util

import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.base.BaseViewModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadUtil private constructor() {
    companion object {
        /**
         * One shared instance, created on first access under a lock so concurrent first callers
         * get the same object.
         */
        val INSTANCE: DownloadUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadUtil() }
    }

    private val vm: BaseViewModel by lazy { BaseViewModel() }
    private val client: OkHttpClient by lazy { OkHttpClient() }

    private suspend fun download(path: String, fileName: String, block: (String) -> Unit = {}) {
        logE("xxx - path = $path")
        logE("xxx - fileName = $fileName")
        val request = Request.Builder()
            .url(path)
            .build()
        // enqueue returns at once, so this suspend function finishes before any response; the
        // callbacks run later on OkHttp's dispatcher threads, not in the coroutine.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {

                // Example: fileName "a.mp3" gives filesDir's absolute path followed by /BGM/a.mp3.
                val filePath =
                    BaseApp.instance.filesDir.absolutePath + "/BGM/" + fileName
                logE("xxx - filePath = $filePath")
                // block runs only for a 2xx status whose body was written successfully; otherwise
                // nothing is called.
                if (response.isSuccessful && response.body!!.writeResponseBody2Disk(filePath)) {
                    logE("xxx - 资源下载完成")
                    LocalResUtil.INSTANCE.put(fileName, filePath)
                    block(filePath)
                }
            }


        })
    }

    /**
     * path defaults to empty, so a call without path returns at once and nothing is downloaded.
     */
    fun downloadRes(path: String? = "", fileName: String?, block: (String) -> Unit = {}) {
        if (path.isNullOrEmpty()) {
            return
        }
        if (fileName.isNullOrEmpty()) {
            return
        }
        vm.launchDownload {
            download(path, fileName, block)
        }
    }

    /**
     * Same as downloadRes, but with no empty checks, and the saved path is never put into
     * LocalResUtil.
     */
    fun downloadResTest(path: String, fileName: String, block: (String) -> Unit = {}) {


        vm.launchDownload {
            downloadTest(path, fileName, block)
        }
    }


    private suspend fun downloadTest(path: String, fileName: String, block: (String) -> Unit = {}) {
        logE("xxx - path = $path")
        logE("xxx - fileName = $fileName")
        val request = Request.Builder()
            .url(path)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                val filePath =
                    BaseApp.instance.filesDir.absolutePath + "/BGM/" + fileName
                logE("xxx - filePath = $filePath")
                if (response.isSuccessful && response.body!!.writeResponseBody2Disk(filePath)) {
                    logE("xxx - 资源下载完成")
                    block(filePath)
                }
            }


        })
    }
}
