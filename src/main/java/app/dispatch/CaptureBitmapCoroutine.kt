/*
 * Saves a captured camera frame as a bitmap path, then runs ImageSaveCoroutine with that path and
 * the fragment on the main thread.
 */
package app.dispatch

import androidx.camera.core.ImageProxy

import com.elravan.lib_base.util.createCaptureBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//region 拍摄图像处理
suspend fun captureBitmap(image: ImageProxy, recordImageFragment: RecordImageFragment) {
    val path = createCaptureBitmap(image)
    withContext(Dispatchers.Main) { ImageSaveCoroutine(path, recordImageFragment, null).invoke(this, null) }
}
