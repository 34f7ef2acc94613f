/*
 * Downloads a URL into a file under path and reports each stage through a flow collector. A 301 or
 * 302 reply is followed by calling download again with the Location header. Any other non-200
 * reply becomes a DownloadErrorEvent. On 200 the body is copied in 2048-byte chunks with a
 * progress event per chunk, ending in a cancel or success event.
 */
package app.update

import android.util.Log
import app.update.status.DownloadCancelEvent
import app.update.status.DownloadErrorEvent
import app.update.status.DownloadProgressEvent
import app.update.status.DownloadSuccessEvent
import java.io.File
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.flow.FlowCollector

class HttpDownloadManager(val path: String) {
    // When set, the running download stops and reports a cancel event.
    var cancelled: Boolean = false

    suspend fun download(url: String, fileName: String, downloadFlow: FlowCollector<Any>) {
        val urlCon = URL(url).openConnection() as HttpURLConnection
        urlCon.requestMethod = "GET"
        urlCon.readTimeout = 30000
        urlCon.connectTimeout = 30000
        // Identity encoding keeps the body uncompressed, so contentLength matches the bytes
        // counted for progress.
        urlCon.setRequestProperty("Accept-Encoding", "identity")
        if (urlCon.responseCode != 200) {
            if (urlCon.responseCode == 301 || urlCon.responseCode == 302) {
                urlCon.disconnect()
                val locationUrl = urlCon.getHeaderField("Location")
                Log.d(
                    "AppUpdate.".plus("HttpDownloadManager"),
                    "The current url is the redirect Url, the redirected url is $locationUrl",
                )
                download(locationUrl, fileName, downloadFlow)
            } else {
                downloadFlow.emit(
                    DownloadErrorEvent(SocketTimeoutException("Error: Http response code = ${urlCon.responseCode}")),
                )
            }
            urlCon.disconnect()
            return
        }

        val input = urlCon.inputStream
        // contentLength is -1 when the server sends no length, and that value goes into every
        // progress event.
        val fileLength = urlCon.contentLength
        val data = ByteArray(2048)
        val file = File(path, fileName)
        var totalBytesRead = 0
        file.outputStream().use { out ->
            while (true) {
                val count = input.read(data)
                // cancelled is checked after a read, so the chunk just read is not written and the
                // partial file stays on disk.
                if (count == -1 || cancelled) break
                out.write(data, 0, count)
                totalBytesRead += count
                downloadFlow.emit(DownloadProgressEvent(fileLength, totalBytesRead))
            }
            out.flush()
        }
        input.close()

        if (cancelled) {
            downloadFlow.emit(DownloadCancelEvent)
            urlCon.disconnect()
            return
        }
        downloadFlow.emit(DownloadSuccessEvent(file))
        urlCon.disconnect()
    }
}
