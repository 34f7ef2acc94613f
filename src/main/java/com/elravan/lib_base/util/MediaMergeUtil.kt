/*
 * Runs FFmpeg command lines through RxFFmpegInvoke to join audio clips, mix a background track
 * into audio, or combine video with audio, and reports the outcome through success, cancel and
 * error callbacks. Each runner gets a command string from getCommandContent, splits it into an
 * argument array and subscribes. On finish it hands the caller a path from getFilePath.
 * mergeMp3New picks which runners to call, and in what order, from the clip count and whether a
 * background track is given. Progress events are ignored.
 */
package com.elravan.lib_base.util

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

/**
 * 合并
 */

fun mergeBGMIntoMp3New(
    filePath: String?, bgmPath: String?,
    success: (String) -> Unit = {},
    cancel: () -> Unit = {},
    error: () -> Unit = {}
) {
    val returnPath = getFilePath(8)
    // The file at the path later passed to success is removed before FFmpeg starts.
    deleteLocalFile(returnPath)
    val command = getCommandContent(6, filePath, bgmPath)
    // Splitting on single spaces makes every space-separated token one FFmpeg argument.
    val commandArray = command.split(" ")
    RxFFmpegInvoke.getInstance()
        .runCommandRxJava(commandArray.toTypedArray())
        .subscribe(object : RxFFmpegSubscriber() {
            override fun onError(message: String?) {
                logE("xxx - message = $message")
                toast("生成音频错误")
                error()
            }

            override fun onFinish() {
                // The path given to success is the one worked out before the run, not a value
                // reported by FFmpeg.
                success(returnPath)
            }

            override fun onCancel() {
                cancel()
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }
        })
}

fun mergeMp3ListIntoOneFileNew(
    success: (String) -> Unit = {},
    cancel: () -> Unit = {},
    error: () -> Unit = {}
) {
    val returnPath = getFilePath(2)
    deleteLocalFile(returnPath)
    // No paths are passed here, so the inputs are whatever this command content names.
    val command = getCommandContent(7)
    val commandArray = command.split(" ")
    RxFFmpegInvoke.getInstance()
        .runCommandRxJava(commandArray.toTypedArray())
        .subscribe(object : RxFFmpegSubscriber() {
            override fun onError(message: String?) {
                logE("xxx - message = $message")
                toast("生成音频错误")
                error()
            }

            override fun onFinish() {
                success(returnPath)
            }

            override fun onCancel() {
                cancel()
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }
        })
}

fun mergeMp3New(
    pathList: ArrayList<String>, bgmPath: String?,
    success: (String) -> Unit = {},
    cancel: () -> Unit = {},
    error: () -> Unit = {}
) {
    // Cases: an empty list calls error, and nothing runs. One clip with no background track is
    // returned unchanged, without running FFmpeg. One clip with a background track gets that track
    // mixed in. Several clips are joined first. For example, three clips plus a background track
    // run the join, and its success lambda feeds the joined path into mergeBGMIntoMp3New. The
    // caller's success then fires once, with the final path. Cancel or error from either stage
    // reaches the caller's callbacks.
    if (pathList.isEmpty()) {
        error()
        return
    }
    logE("xxx - pathList = $pathList -- bgm = $bgmPath")
    if (pathList.size == 1) {
        if (bgmPath.isNullOrEmpty()) {
            success(pathList[0])
        } else {
            mergeBGMIntoMp3New(pathList[0], bgmPath, success, cancel, error)
        }
    } else if (pathList.size > 1) {
        if (bgmPath.isNullOrEmpty()) {
            mergeMp3ListIntoOneFileNew(success, cancel, error)
        } else {
            mergeMp3ListIntoOneFileNew(success = {
                mergeBGMIntoMp3New(it, bgmPath, success, cancel, error)
            }, cancel, error)
        }
    }
}

// 合并音频或视频
fun mergeVideoAndAudioNew(
    videoPath: String?, audioPath: String?, isHighQuality: Boolean?,
    success: (String) -> Unit = {},
    cancel: () -> Unit = {},
    error: () -> Unit = {}
) {
    // A null isHighQuality is treated like false and selects command 9.
    var command = if (isHighQuality == true) {
        getCommandContent(8, videoPath, audioPath)
    } else {
        getCommandContent(9, videoPath, audioPath)
    }
    logE("xxx - command = $command")
    val commandArray = command.split(" ")
    logE("xxx - commandArray = $commandArray")
    RxFFmpegInvoke.getInstance()
        .runCommandRxJava(commandArray.toTypedArray())
        .subscribe(object : RxFFmpegSubscriber() {
            override fun onError(message: String?) {
                logE("xxx - message = $message")
                toast("生成视频错误")
                error()
            }

            override fun onFinish() {
                // The result path is looked up only when the run finishes.
                val filePath = getFilePath(6)
                success(filePath)
            }

            override fun onCancel() {
                cancel()
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }
        })
}
