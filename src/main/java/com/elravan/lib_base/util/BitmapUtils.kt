/*
 * Turns camera frames and bitmaps into JPEG files, in-memory JPEG byte arrays and PNG gallery
 * entries. The camera paths copy plane 0 of an ImageProxy into an array, close the frame, decode
 * the bytes and rotate the bitmap by the frame's rotationDegrees. The result is then either
 * written under getFilePath(1)/take_photo or compressed into byte arrays kept in Singleton.
 * compressBitmap1 shares one rotated bitmap between two concurrent encoders: a 450x450 centre crop
 * and a copy at most 1080 pixels wide. saveBitmap inserts a PNG through MediaStore, as a pending
 * entry on Android Q and later.
 */
package com.elravan.lib_base.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import android.net.Uri

import androidx.annotation.WorkerThread
import androidx.camera.core.ImageProxy

import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.data.Singleton

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 字节数组保存为图片（直接将源数据保存为文件（格式为jpeg））
 * bitmap保存为文件
 * ImageProxy 图片处理
 * 保存图片
 */
fun bitmap2File(bitmap: Bitmap?): String {
    // An empty string is the result both for a null bitmap and for a failed write, so callers must
    // check for it.
    var path = ""
    if (bitmap == null) {
        return path
    }
    val currentTime = System.currentTimeMillis()
    val takeFolder = getFilePath(1) + "/take_photo"
    val folder = File(takeFolder)

    // mkdir creates only the last folder level, so the base path from getFilePath(1) must already
    // exist.
    if (!folder.exists()) {
        folder.mkdir()
    }
    // The millisecond timestamp is the whole file name, so two saves in the same millisecond write
    // to the same file.
    val file = File("$takeFolder/$currentTime.jpg")
    val bos = BufferedOutputStream(FileOutputStream(file))
    try {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        path = file.absolutePath
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        bos.flush()
        bos.close()
    }
    return path
}

/**
 * Writes the bytes exactly as given, without decoding them, so the file holds a valid JPEG only if
 * the array already does.
 */
fun byteArrayToFile(bitmapByteArray: ByteArray?): String {
    var path = ""
    if (bitmapByteArray == null) {
        return path
    }
    val currentTime = System.currentTimeMillis()
    val takeFolder = getFilePath(1) + "/take_photo"
    val folder = File(takeFolder)

    if (!folder.exists()) {
        folder.mkdir()
    }
    val file = File("$takeFolder/$currentTime.jpg")
    try {
        // use closes the stream even when write throws, and path stays empty in that case.
        FileOutputStream(file).use { outputStream ->
            outputStream.write(
                bitmapByteArray
            )
        }
        path = file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return path
}

// 抓取当前图片
@WorkerThread
suspend fun createCaptureBitmap(image: ImageProxy): String {
    var bitmapFilePath = ""
    // decodeByteArray only reads encoded image data, so plane 0 must hold a complete compressed
    // image, as in a JPEG capture.
    val readBuffer = image.planes[0].buffer
    val readBufferByteArray = readBuffer.toByteArray()
    // The rotation is read before close, because the ImageProxy must not be used once it has been
    // closed.
    val rotationDegrees = image.imageInfo.rotationDegrees
    // The pixels were already copied into the array, so the frame is released even when the
    // bitmap work below fails.
    image.close()
    val originalBitmap =
        BitmapFactory.decodeByteArray(readBufferByteArray, 0, readBufferByteArray.size)
    // Rotating by rotationDegrees makes the bitmap upright; createBitmap applies the matrix over
    // the full width and height.
    val matrix = Matrix().apply {
        postRotate(rotationDegrees.toFloat())
    }
    val bitmap = Bitmap.createBitmap(
        originalBitmap,
        0,
        0,
        originalBitmap.width,
        originalBitmap.height,
        matrix,
        false
    )
    try {
        bitmapFilePath = bitmap2File(bitmap)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        originalBitmap.recycle()
        bitmap.recycle()
    }
    return bitmapFilePath
}

@WorkerThread
suspend fun ImageProxy.compressBitmap(): ByteArray {
    // This one-byte array is what gets returned if the 450x450 compression below fails.
    var imageCompressData: ByteArray = ByteArray(1)
    val readBuffer = planes[0].buffer
    val readBufferByteArray = readBuffer.toByteArray()
    val rotationDegrees = imageInfo.rotationDegrees
    // The pixels were already copied into the array, so the frame can be returned to CameraX here.
    close()
    val originalBitmap =
        BitmapFactory.decodeByteArray(readBufferByteArray, 0, readBufferByteArray.size)
    val matrix = Matrix().apply {
        postRotate(rotationDegrees.toFloat())
    }

    var bitmap = Bitmap.createBitmap(
        originalBitmap,
        0,
        0,
        originalBitmap.width,
        originalBitmap.height,
        matrix,
        false
    )
    // The full-size rotated bitmap and its JPEG are stored in Singleton as side effects; only the
    // square thumbnail is returned.
    Singleton.mBitmap = bitmap
    val bos = ByteArrayOutputStream()
    try {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        Singleton.mCheckInByteArray = bos.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        bos.flush()
        bos.close()
    }
    // Centre-crops the largest square, e.g. 4000x3000 gives x = 2000 - 1500 = 500, y = max(0, 1500
    // - 2000) = 0 and side 3000.
    val newBitmap = Bitmap.createBitmap(
        bitmap,
        maxOf(0, bitmap.width / 2 - bitmap.height / 2),
        maxOf(0, bitmap.height / 2 - bitmap.width / 2),
        minOf(bitmap.width, bitmap.height),
        minOf(bitmap.width, bitmap.height)
    )
    bitmap = Bitmap.createScaledBitmap(newBitmap, 450, 450, true)
    val checkOutBos = ByteArrayOutputStream()
    try {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, checkOutBos)
        imageCompressData = checkOutBos.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        checkOutBos.flush()
        checkOutBos.close()
    }
    return imageCompressData
}

@WorkerThread
suspend fun ImageProxy.compressBitmap1() {
    // Both async children run on the IO dispatcher and read the same bitmap. If one fails, the
    // other is cancelled and the error is rethrown here.
    withContext(Dispatchers.IO) {
        val bitmap = createUsedBitmap()
        val job1 = async {
            createCheckArray(bitmap)
        }
        val job2 = async {
            createCheckInArray(bitmap)
        }
        // Nothing is returned; callers read Singleton.mMarkByteArray and
        // Singleton.mCheckInByteArray after this returns.
        job1.await()
        job2.await()
    }
}

@WorkerThread
suspend fun ImageProxy.createUsedBitmap(): Bitmap {
    val readBuffer = planes[0].buffer
    val readBufferByteArray = readBuffer.toByteArray()
    val rotationDegrees = imageInfo.rotationDegrees
    close()
    val originalBitmap =
        BitmapFactory.decodeByteArray(readBufferByteArray, 0, readBufferByteArray.size)
    val matrix = Matrix().apply {
        postRotate(rotationDegrees.toFloat())
    }

    val bitmap = Bitmap.createBitmap(
        originalBitmap,
        0,
        0,
        originalBitmap.width,
        originalBitmap.height,
        matrix,
        false
    )
    // The bitmap is both stored in Singleton and returned, so it must stay unrecycled while the
    // two encoders use it.
    Singleton.mBitmap = bitmap
    return bitmap
}

@WorkerThread
suspend fun createCheckArray(bitmap: Bitmap) {
    // Same centre-square crop as in compressBitmap; the result is scaled to 450x450 and stored in
    // Singleton.mMarkByteArray.
    val newBitmap = Bitmap.createBitmap(
        bitmap,
        maxOf(0, bitmap.width / 2 - bitmap.height / 2),
        maxOf(0, bitmap.height / 2 - bitmap.width / 2),
        minOf(bitmap.width, bitmap.height),
        minOf(bitmap.width, bitmap.height)
    )
    val tempBitmap = Bitmap.createScaledBitmap(newBitmap, 450, 450, true)
    val checkOutBos = ByteArrayOutputStream()
    try {
        tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, checkOutBos)
        Singleton.mMarkByteArray = checkOutBos.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        checkOutBos.flush()
        checkOutBos.close()
        // Only the crop and the scaled copy are recycled here; the shared input bitmap is left
        // alone.
        newBitmap.recycle()
        tempBitmap.recycle()
    }
}

@WorkerThread
suspend fun createCheckInArray(bitmap: Bitmap) {
    val bos = ByteArrayOutputStream()
    var tempBitmap: Bitmap? = null
    try {
        //缩放到宽度1080
        when {
            bitmap.width > 1080 -> {
                // The height keeps the aspect ratio and is multiplied before dividing to avoid
                // integer truncation, e.g. 4000x3000 gives 1080 x (1080 * 3000 / 4000) = 810.
                tempBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    1080,
                    1080 * bitmap.height / bitmap.width,
                    true
                )
                tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }
            else -> {
                // Bitmaps 1080 pixels wide or narrower are compressed as they are, without a
                // scaled copy.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }
        }
        Singleton.mCheckInByteArray = bos.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        bos.flush()
        bos.close()
        // tempBitmap is non-null only when scaling happened, so the caller's bitmap is never
        // recycled here.
        tempBitmap?.recycle()
    }
}

/**
 * 获取图片保存路径
 */
private fun getBitmapFileDir(): String {
    // Before Q this is an absolute path under external storage; from Q on it is a path relative to
    // the shared storage root, placed under Pictures.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val dcimPath = Environment.getExternalStorageDirectory().absolutePath
        dcimPath + File.separator + "crkj/imgs"
    } else {
        Environment.DIRECTORY_PICTURES + File.separator + "crkj/imgs"
    }
}

/**
 * 图片保存
 */
fun saveBitmap(bitmap: Bitmap?) {
    // A null bitmap is ignored without any error.
    if (bitmap == null) return
    saveImageToGalleryQ(bitmap)
}

/**
 * 使用MediaStore API保存图片
 */
private fun saveImageToGalleryQ(bitmap: Bitmap) {
    // 设置文件名
    val current = System.currentTimeMillis()
    val fileName = System.currentTimeMillis().toString() + ".png"
    // 设置保存参数到ContentValues中
    val contentValues = ContentValues().apply {
        // RELATIVE_PATH exists only from Q on. Older versions need the absolute file path in the
        // DATA column and the folder created beforehand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, getBitmapFileDir())
        } else {
            File(getBitmapFileDir()).mkdirs()
            put(MediaStore.Images.Media.DATA, getBitmapFileDir() + File.separator + fileName)
        }
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")

        // 设置文件为挂起状态，只有当写入完成后才让该文件对其它app可见
        put(MediaStore.Images.Media.DATE_ADDED, current / 1000)
        put(MediaStore.Images.Media.DATE_MODIFIED, current / 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The expiry is one day ahead, 86400 * 1000 ms. Like the other date columns it is
            // stored in seconds, hence the division by 1000.
            val plustime = current + 86400 * 1000
            put(MediaStore.Images.Media.DATE_EXPIRES, plustime / 1000)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
    }
    val resolver = BaseApp.instance.contentResolver
    var insertUri: Uri? = null

    try {
        insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // A null insert Uri or output stream throws here and is handled by the catch below.
        resolver.openOutputStream(insertUri!!)!!.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }
        // Clearing the pending flag and the expiry publishes the finished entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentValues.putNull(MediaStore.Images.Media.DATE_EXPIRES)
            resolver.update(insertUri, contentValues, null, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The half-written row is deleted only on Android R and later, and only if the insert
        // itself succeeded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && insertUri != null) {
            resolver.delete(insertUri, null)
        }
    }
}

fun ByteBuffer.toByteArray(): ByteArray {
    // rewind resets the position to 0, so the copy starts at the beginning up to the limit even if
    // the buffer was read before. get leaves the position at the limit.
    rewind()
    val data = ByteArray(remaining())
    get(data)
    return data
}
