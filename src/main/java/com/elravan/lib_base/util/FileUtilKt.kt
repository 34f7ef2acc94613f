/*
 * Manages files under the app's cache: it recursively deletes and sizes the internal and external
 * cache directories, keeps a Record folder inside cacheDir for fixed-name media outputs, and
 * builds ffmpeg command strings from those outputs. writePathToFile appends entries to the list
 * file that getCommandContent type 7 passes to the concat demuxer, so the list must be filled
 * before that command runs. Paths come from getFilePath, which keys file names by small integer
 * codes. Deletion results are ignored throughout, so a failed delete leaves no sign.
 */
package com.elravan.lib_base.util

import okhttp3.ResponseBody
import android.os.Environment
import com.elravan.lib_base.base.BaseApp
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Walks depth-first and deletes children before their parent, since File.delete only removes an
 * empty directory; a path that is a plain file is deleted directly, and a null or empty path does
 * nothing.
 */
fun deleteDirectory(dirPath: String?) { //删除文件与清空文件是不同的
    if (!dirPath.isNullOrEmpty()) {
        val file = File(dirPath)
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null)
                for (f in files) {
                    if (f.isDirectory) {
                        deleteDirectory(f.absolutePath)
                    } else {
                        f.delete()
                    }
                }
        }
        file.delete()
    }
}


/**
 * Each existing path is deleted on its own; a directory that still holds files stays in place
 * because File.delete does not recurse.
 */
fun deleteFiles(files: ArrayList<String>?) {
    if (!files.isNullOrEmpty()) {
        for (path in files) {
            val file = File(path)
            if (file.exists()) {
                file.delete() // 删除文件
            }
        }
    }
}

fun deleteLocalFile(filepath: String?) {
    if (!filepath.isNullOrEmpty()) {
        val file = File(filepath)
        if (file.exists()) {
            file.delete() // 删除文件
        }
    }
}

/**
 * Empties the internal cache directory, then tries to remove the directory itself; the external
 * cache gets the same treatment only when storage is mounted and the directory exists.
 */
fun deleteTotalCache() {//删除应用程序缓存
    val cacheFile = File(BaseApp.instance.cacheDir.absolutePath)
    if (cacheFile.isDirectory) {
        val files = cacheFile.listFiles()
        if (files != null)
            for (f in files) {
                if (f.isDirectory) {
                    deleteDirectory(f.absolutePath)
                } else {
                    f.delete()
                }
            }
    }
    cacheFile.delete()
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && BaseApp.instance.externalCacheDir != null) {
        val cacheFile = File(BaseApp.instance.externalCacheDir?.absolutePath)

        if (cacheFile.isDirectory) {
            val files = cacheFile.listFiles()
            if (files != null)
                for (f in files) {
                    if (f.isDirectory) {
                        deleteDirectory(f.absolutePath)
                    } else {
                        f.delete()
                    }
                }
        }
        cacheFile.delete()
    }
}

/**
 * Uses 1024-based steps, where 1048576 is 1024² and 1073741824 is 1024³; for example 1536 becomes
 * 1.5 KB, printed as "1.50KB". Zero is handled apart because the "#.00" pattern would print it as
 * ".00".
 */
private fun formatFileSize(fileS: Long): String {
    val df = DecimalFormat("#.00")
    return if (fileS == 0L) {
        "0.00B"
    } else if (fileS < 1024) {
        df.format(fileS.toDouble()).toString() + "B"
    } else if (fileS < 1048576) {
        df.format(fileS.toDouble() / 1024).toString() + "KB"
    } else if (fileS < 1073741824) {
        df.format(fileS.toDouble() / 1048576).toString() + "MB"
    } else {
        df.format(fileS.toDouble() / 1073741824).toString() + "GB"
    }
}

/**
 * Adds the internal and external cache sizes before formatting, covering the same directories that
 * deleteTotalCache clears.
 */
fun getTotalCacheSize(): String { //获取应用缓存大小
    val file = BaseApp.instance.cacheDir
    var folderSize = getFolderSize(file)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) { //获取外部存储目录即 SDCard
        val externalCacheDir = BaseApp.instance.externalCacheDir
        if (externalCacheDir != null) {
            folderSize += getFolderSize(externalCacheDir)
        }
    }
    return formatFileSize(folderSize)
}

/**
 * Sums file lengths recursively; directory entries add nothing themselves, a plain file passed in
 * yields 0 because listFiles returns null for it, and on an exception the size counted so far is
 * returned.
 */
fun getFolderSize(file: File): Long {
    var size: Long = 0
    try {
        val fileList = file.listFiles()
        if (fileList != null)
            for (aFileList in fileList) { // 如果下面还有文件
                size = if (aFileList.isDirectory) {
                    size + getFolderSize(aFileList)
                } else {
                    size + aFileList.length()
                }
            }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * Only builds the path under cacheDir/Record, so "a.mp3" gives ".../Record/a.mp3"; unlike the Int
 * overload, it does not create the folder.
 */
fun getFilePath(filename: String?): String {
    val path = String.format(Locale.getDefault(), "%s/Record", BaseApp.instance.cacheDir.absolutePath)
    return if (!filename.isNullOrEmpty())
        "$path/$filename"
    else
        path
}

/**
 * Creates Record with mkdir, which makes one level only and relies on cacheDir existing; codes 1
 * to 9 name the folder or a fixed output file, and any other code gives an empty string.
 */
fun getFilePath(outputType:Int): String {
    val path = String.format(Locale.getDefault(), "%s/Record", BaseApp.instance.cacheDir.absolutePath)
    val fileDir = File(path)
    if (!fileDir.exists()) {
        fileDir.mkdir()
    }
    return when(outputType){
        1 -> path
        2 -> "$path/output.mp3"
        3 -> "$path/filename.txt"
        4 -> "$path/cutOutPut.mp3"
        5 -> "$path/cutVideoOutPut.mp4"
        6 -> "$path/mixedVideoOutPut.mp4"
        7 -> "$path/fixedMixedVideoOutPut.mp4"
        8 -> "$path/mixedAudioOutPut.mp3"
        9 -> "$path/record_video.mp4"
        else -> ""
    }
}
/**
 * Appends one concat entry per call in append mode and never truncates, so the list grows until
 * the file is deleted; a path like it's.mp3 is written as file 'it'\''s.mp3', and a null name
 * writes nothing.
 */
fun writePathToFile(filename:String?) {
    if (filename==null)
        return
    val path = getFilePath(3)
    val fileDir = File(path)
    var fileWriter: FileWriter? = null

    try {
        // 如果文件不存在，则创建新文件
        if (!fileDir.exists()) {
            fileDir.createNewFile()
        }

        fileWriter = FileWriter(fileDir, true)
        // 路径中的单引号按 concat 列表格式转义
        val line = "file '${filename.replace("'", "'\\''")}'\n"
        fileWriter.append(line)
        fileWriter.flush()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        fileWriter?.close()
    }
}
/**
 * Type 7 concatenates the list file into output.mp3 by stream copy. Type 8 mixes both inputs'
 * audio, the first at volume 8.0 and the second at 0.7, over the length of the first, under the
 * first input's copied video. Type 9 replaces the first input's audio with the second's and stops
 * at the shorter input. Type 6 writes the same mix as type 8, audio only, to mixedAudioOutPut.mp3.
 * Any other type gives an empty string.
 */
fun getCommandContent(type: Int,filename:String?="",giveFileName:String?=""): String {
    val path = String.format(Locale.getDefault(), "%s/Record", BaseApp.instance.cacheDir.absolutePath)
    val fileDir = File(path)
    if (!fileDir.exists()) {
        fileDir.mkdir()
    }
    var res = when(type){
        7->"ffmpeg -f concat -safe 0 -i ${getFilePath(3)} -c copy ${getFilePath(2)}"
        8-> "ffmpeg -y -i $filename -i ${giveFileName} -filter_complex [0:a]volume=8.0[a1];[1:a]volume=0.7[a2];[a1][a2]amix=inputs=2:duration=first[a] -map 0:v -map [a] -c:v copy ${
            getFilePath(6)}"
        9-> "ffmpeg -y -i $filename -i ${giveFileName} -map 0:v -map 1:a -c:v copy -shortest ${
            getFilePath(6)}"
        6-> "ffmpeg -y -i $filename -i ${giveFileName} -filter_complex [0:a]volume=8.0[a1];[1:a]volume=0.7[a2];[a1][a2]amix=inputs=2:duration=first -f mp3 ${getFilePath(
            8)}"
        else->""
    }
    return res
}

/**
 * Removes any old file and creates missing parent folders, then copies the body in 4096-byte
 * chunks until read returns -1; true is returned only after the flush, and an IOException in
 * either stage gives false.
 */
fun writeResponseBody2Disk(body: ResponseBody, path: String): Boolean {
    try {
        //先删除 再添加
        var file = File(path)
        if (file.exists())
            file.delete()
        if (!file.parentFile.exists())
            file.parentFile.mkdirs()
        file.createNewFile()

        var inputStream: InputStream? = null
        var os: FileOutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            inputStream = body.byteStream()
            os = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1)
                    break
                os.write(fileReader, 0, read)
            }
            os.flush()
            return true
        } catch (e: IOException) {
            logE("123====>","e=: $e")
            return false
        } finally {
            // Both streams are closed in finally, whether or not the copy succeeded.
            inputStream?.close()
            os?.close()
        }
    } catch (e: IOException) {
        return false
    }
}
