package app.update.status

import java.io.File

/** The stages of an APK download, as HttpDownloadManager emits them. */
sealed class DownloadEvent

object DownloadStartEvent : DownloadEvent()

/** total is -1 when the server sends no length. */
class DownloadProgressEvent(val total: Int, val progress: Int) : DownloadEvent()

class DownloadSuccessEvent(val file: File) : DownloadEvent()

object DownloadCancelEvent : DownloadEvent()

class DownloadErrorEvent(val error: Throwable) : DownloadEvent()
