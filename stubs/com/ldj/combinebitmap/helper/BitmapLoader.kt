// Stand-in for CombineBitmap (com.ldj.combinebitmap.helper.BitmapLoader): loads each url of a group
// avatar (http(s) or a local path) off the main thread, scaled to the cell size, then tells the
// listener on the main thread. A url that fails leaves its cell empty.
package com.ldj.combinebitmap.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.net.URL
import java.util.concurrent.Executors

class BitmapLoader(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val executor = Executors.newFixedThreadPool(3)
    private val main = Handler(Looper.getMainLooper())

    fun load(builder: Builder, progress: Progress) {
        val urls = builder.urls ?: return
        if (urls.isEmpty()) {
            progress.listener?.a(progress.bitmaps)
            return
        }
        urls.forEachIndexed { index, url ->
            executor.execute {
                val bitmap = try {
                    decode(url, builder.subSize)
                } catch (e: Exception) {
                    synchronized(progress) { progress.error = e }
                    null
                }
                val done = synchronized(progress) {
                    if (index < progress.bitmaps.size) progress.bitmaps[index] = bitmap
                    progress.loaded++
                    progress.loaded == urls.size
                }
                if (done) main.post { progress.listener?.a(progress.bitmaps) }
            }
        }
    }

    private fun decode(url: String, subSize: Int): Bitmap? {
        val raw = if (url.startsWith("http://") || url.startsWith("https://")) {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } else {
            BitmapFactory.decodeFile(url)
        } ?: return null
        return if (subSize > 0) Bitmap.createScaledBitmap(raw, subSize, subSize, true) else raw
    }

    companion object {
        /** The shared loader, made once by the first caller. */
        @JvmField
        var instance: BitmapLoader? = null
    }
}
