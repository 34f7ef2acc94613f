/*
 * One class serves many unrelated roles, chosen by the constructor. Each constructor records its
 * role in kind and fills the five untyped slots primary through quinary with that role's objects.
 * Every method casts the slots to the types its role expects, so a method only makes sense on an
 * instance built by the matching constructor. The roles are a ranged HTTP source (kind 6: e, a,
 * length, close), a disk- and memory-backed bitmap loader (kind 0: load, loadBitmap, loadFromDisk,
 * dispatchWaiting), a reveal/scrim painter (kind 13), a keyboard show/hide loop (kind 2) and a
 * wakeup command dispatcher (d). toString also formats the font request (kind 4) and request (kind
 * 11) roles.
 */
@file:Suppress("UNCHECKED_CAST")

package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.core.BDSCoreJniInterface
import com.baidu.speech.core.BDSMessage
import com.danikula.videocache.Source
import com.danikula.videocache.headers.HeaderInjector
import com.danikula.videocache.sourcestorage.SourceInfoStorage
import com.google.android.material.circularreveal.CircularRevealHelper.Delegate
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.Vector
import java.util.concurrent.ScheduledThreadPoolExecutor
import androidx.camera.core.impl.utils.futures.d_2
import androidx.camera.core.impl.utils.r_2
import androidx.camera.extensions.internal.e_2
import androidx.compose.ui.text.input.InputMethodManager
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.utils.b_2
import com.tencent.bugly.proguard.G_2
import com.xiaomi.mipush.sdk.D_2
import com.xiaomi.mipush.sdk.h_2
import com.xiaomi.mipush.sdk.i_2
import com.xiaomi.mipush.sdk.m_2
import com.xiaomi.mipush.sdk.z_2
import com.xiaomi.push.g0_2
import kotlinx.coroutines.channels.ChannelIterator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import audio.AudioSocket
import bitmap.SampleSizeCalculator
import body.RequestContent
import coroutine.ChannelFactory
import disk.DiskCache
import disk.DiskEntry
import disk.DiskSnapshot
import edit.DiskWriter
import headers.RequestHeaders
import input.InputMethodController
import lru.BitmapMemoryCache
import memory.CacheHolder
import openid.OpenIdBinderProxy
import proxy.SourceDetails
import proxy.SourceException
import proxy.SourceInterruptedException
import queue.ChannelFailure
import queue.CommandChannel
import queue.CommandChannelIterator
import reveal.RevealCircle
import speech.BDSUtil
import sync.ThreadSafety
import text.AnnotatedText
import text.SelectionRange
import textinput.AttachListener
import textinput.ContextProvider
import textinput.EditorValue
import textinput.ServiceProvider
import textinput.ViewCallback
import url.RequestUrl
import wakeup.WakeupControl
import wakeup.WakeupManager

public class MediaHelper : EventManager, PlatformTextInputService, Source {
  /**
   * Holds a shared instance slot and the recursive redirect helper used by loadBitmap.
   */
  public companion object {
    @JvmField
    @Volatile
    public var sInstance: MediaHelper? = null

    /**
     * Reading responseCode performs the request. Only 302 and 301 cause a hop, and each hop
     * disconnects the old connection and recurses on the Location target. Any other code, 303
     * included, returns the connection unchanged.
     */
    @JvmStatic
    @Throws(IOException::class)
    public fun followRedirects(connection: HttpURLConnection): HttpURLConnection {
      return if (connection.responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
          connection.responseCode == HttpURLConnection.HTTP_MOVED_PERM
      ) {
        // The Location header must be read before disconnect, because the header fields are no
        // longer available after it.
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        val redirectUrl = URL(location)
        followRedirects(redirectUrl.openConnection() as HttpURLConnection)
      } else {
        connection
      }
    }
  }

  /**
   * Set once by each constructor. toString switches on it and prints a custom form only for 4, 6
   * and 11.
   */
  @JvmField
  public val kind: Int

  /**
   * The meaning of this slot and the four after it depends entirely on the constructor that ran.
   * For example, tertiary is SourceDetails for kind 6, a Paint for kind 13 and a query string for
   * kind 4.
   */
  @JvmField
  public var primary: Any? = null

  @JvmField
  public var secondary: Any? = null

  @JvmField
  public var tertiary: Any? = null

  @JvmField
  public var quaternary: Any? = null

  @JvmField
  public var quinary: Any? = null

  /**
   * Builds the kind 11 request record from the builder's fields. quinary is set to this, and
   * toString prints a tag identical to this as null.
   */
  public constructor(builder: m_2) {
    kind = 11
    primary = builder.b as RequestUrl?
    secondary = builder.e as String?
    val headers = builder.c as RequestHeaders
    // tertiary holds a g0_2 built from the builder's headers, not the headers object itself.
    tertiary = g0_2(headers)
    quaternary = builder.d as RequestContent?
    quinary = this
  }

  /**
   * Reads from the buffered stream that e(offset) stored in quinary and returns read's count, or
   * -1 at end of stream. If e has not run first, the stream is null and the call fails with the
   * connection-absent message.
   */
  @Throws(SourceException::class)
  public override fun a(buffer: ByteArray): Int {
    val inputStream: InputStream? = quinary as BufferedInputStream?
    if (null == inputStream) {
      throw SourceException(
        "Error reading data from " + (tertiary as SourceDetails).url + ": connection is absent!"
      )
    }
    return try {
      inputStream.read(buffer, 0, buffer.size)
    } catch (e: InterruptedIOException) {
      throw SourceInterruptedException("Reading source " + (tertiary as SourceDetails).url + " is interrupted", e)
    } catch (e: IOException) {
      throw SourceException("Error reading data from " + (tertiary as SourceDetails).url, e)
    }
  }

  /**
   * Removing a listener that is not present leaves the list unchanged.
   */
  public override fun b(listener: EventListener?) {
    (secondary as ArrayList<EventListener?>).remove(listener)
  }

  /**
   * A null listener is ignored and a duplicate is not added again, so each listener appears at
   * most once in secondary.
   */
  public override fun c(listener: EventListener?) {
    if (null != listener) {
      val listeners = secondary as ArrayList<EventListener>
      if (!listeners.contains(listener)) {
        listeners.add(listener)
      }
    }
  }

  /**
   * Disconnects the connection that e stored in quaternary. A NullPointerException or
   * IllegalArgumentException from disconnect is rethrown wrapped, while an
   * ArrayIndexOutOfBoundsException is swallowed.
   */
  public override fun close() {
    val connection = quaternary as HttpURLConnection?
    if (null != connection) {
      try {
        connection.disconnect()
      } catch (e: NullPointerException) {
        throw RuntimeException(
          "Wait... but why? WTF!? Really shouldn't happen any more after fixing https://repo.example/AndroidVideoCache/issues/43. If you read it on your device log, please, notify me maintainer@mail.example or create issue here https://repo.example/AndroidVideoCache/issues.",
          e
        )
      } catch (e: IllegalArgumentException) {
        throw RuntimeException(
          "Wait... but why? WTF!? Really shouldn't happen any more after fixing https://repo.example/AndroidVideoCache/issues/43. If you read it on your device log, please, notify me maintainer@mail.example or create issue here https://repo.example/AndroidVideoCache/issues.",
          e
        )
      } catch (e: ArrayIndexOutOfBoundsException) {
      }
    }
  }

  /**
   * Every command goes first to the WakeupManager for the Context in primary, even an empty one.
   * Only then is it interpreted against the WakeupControl in tertiary.
   */
  public override fun d(
    cmd: String?,
    params: String?,
    data: ByteArray?,
    offset: Int,
    length: Int
  ) {
    r_2.N("EventManagerWp", "send cmd : " + cmd + " send params : " + params)
    WakeupManager.getInstance(primary as Context?).d(cmd, params, data, offset, length)
    // An empty or null command stops here, after the manager has seen it.
    if (TextUtils.isEmpty(cmd)) {
      return
    }
    // When quinary holds a non-null Exception and the command is wp.start, one d_2 built from this
    // and the listener is posted to the Handler in quaternary for each registered listener. This
    // does not stop the control path below.
    if ("wp.start" == cmd && (quinary as Exception?) != null) {
      for (listener in secondary as ArrayList<EventListener>) {
        (quaternary as Handler).post(d_2(3, this, listener, false))
      }
    }
    val control = tertiary as WakeupControl?
    if (control != null && cmd != null) {
      r_2.N("WakeUpControl", " wakeup postEvent  cmd:" + cmd + " params:" + params)
      // If core.b() returns false or throws, the command is dropped here. No configuration happens
      // and nothing is posted to the control.
      val core: BDSCoreJniInterface = control.core
      try {
        if (!core.b()) {
          return
        }
      } catch (ignored: Throwable) {
        ignored.printStackTrace()
        return
      }
      try {
        // Parameters are reparsed on every command and replace the previous ones. Null, empty or
        // malformed JSON all yield an empty object.
        control.params = if (params != null && params != "") JSONObject(params) else JSONObject()
      } catch (e: JSONException) {
        e.printStackTrace()
        control.params = JSONObject()
      }
      if (cmd == "wp.start") {
        // A second wp.start while started is true returns before any configuration, so the native
        // side is configured only once.
        if (control.started) {
          return
        }
        control.started = true
        try {
          // A socket is opened only when the caller did not supply audio.socketport, using
          // audio.source or 1 as the source. The port is written back into params so it is read
          // again further down. If open throws, the key stays absent and that later read yields 0.
          if (!control.params.has("audio.socketport")) {
            val inFile = control.params.optString("infile")
            val socketPort = AudioSocket.open(
              if (control.params.has("audio.source")) control.params.optInt("audio.source")
              else 1,
              inFile
            )
            control.params.put("audio.socketport", socketPort)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        val param = control.params
        val context = control.context
        var appId: String?
        try {
          // The app id is the manifest meta-data integer turned into a string, for example 123
          // becomes "123". It is null when there is no meta-data or the package is not found.
          val info = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
          )
          val metaData = info.metaData
          appId = if (metaData != null) {
            metaData.getInt("com.baidu.speech.APP_ID").toString()
          } else {
            null
          }
        } catch (e: PackageManager.NameNotFoundException) {
          e.printStackTrace()
          appId = null
        }
        // An explicit appid parameter overrides the manifest value. When the parameter is absent,
        // the manifest value, possibly null, is kept.
        appId = param.optString("appid", appId)
        // Each array entry is read with getString, and an entry that throws is skipped with a
        // stack trace.
        val wordsJson: JSONArray? = param.optJSONArray("words")
        val words = Vector<String>()
        if (wordsJson != null) {
          for (i in 0 until wordsJson.length()) {
            try {
              words.add(wordsJson.getString(i))
            } catch (e: JSONException) {
              e.printStackTrace()
            }
          }
        }
        // The first key present wins: wakeup_dat_filepath, then wp.res-file, then res-file. Only
        // when none is present is the file under the app's native library directory used.
        val datPF =
          param.optString(
            "wakeup_dat_filepath",
            param.optString(
              "wp.res-file",
              param.optString(
                "res-file",
                context.applicationInfo.nativeLibraryDir +
                  "/libbd_easr_s1_merge_normal_20151216.dat.so"
              )
            )
          )
        // The words file falls back from wp.kws-file to kws-file, and then to the empty string
        // that optString returns for a missing key.
        val wordsFilePF = param.optString("wp.kws-file", param.optString("kws-file"))
        val inputFilePF = param.optString("infile")
        // The license path tries decoder-offline.license-file-path, then license-file-path, then
        // license.
        val licensePF = param.optString(
          "decoder-offline.license-file-path",
          param.optString("license-file-path", param.optString("license"))
        )
        // log_level defaults to -1, which means no log level is sent. A loggable system setting
        // for the BDSPEECH tag takes precedence over the parameter.
        var logLevel = param.optInt("log_level", -1)
        if (Log.isLoggable("BDSPEECH", Log.DEBUG)) {
          logLevel = 5
        } else if (Log.isLoggable("BDSPEECH", Log.VERBOSE)) {
          logLevel = 6
        }
        // These two values are kept on the control rather than only in the message, so that later
        // audio handling can read them.
        control.acceptAudioData = param.optBoolean("accept-audio-data", false)
        control.outFile = param.optString("outfile")
        // The message carries a map from typed keys to arguments wrapped by BDSUtil. Each key's
        // suffix names the value's type, for example .string, .bool or .int.
        val message = BDSMessage()
        message.a = "wak.config"
        message.b = HashMap()
        message.b.put(
          "offline_param_key_app_code.string",
          BDSUtil.getArg("java.lang.String", appId)
        )
        // The dat, words-file and license paths go through control.resolvePath, but the infile
        // path is sent exactly as given.
        val datFile = control.resolvePath(datPF)
        message.b.put(
          "wakeup_param_key_dat_filepath.string",
          BDSUtil.getArg("java.lang.String", datFile)
        )
        message.b.put(
          "wakeup_param_key_words.vector<string>",
          BDSUtil.getArg("java.util.Vector;", words)
        )
        val wordsFile = control.resolvePath(wordsFilePF)
        message.b.put(
          "wakeup_param_key_words_filepath.string",
          BDSUtil.getArg("java.lang.String", wordsFile)
        )
        val license = control.resolvePath(licensePF)
        message.b.put(
          "offline_param_key_license_filepath.string",
          BDSUtil.getArg("java.lang.String", license)
        )
        message.b.put(
          "mic_audio_file_path.string",
          BDSUtil.getArg("java.lang.String", inputFilePF)
        )
        // Enabling VAD also sets the mode key to 2. A wp.mode greater than 0 later puts the same
        // key again and replaces it, so wp.vad_enable true with wp.mode 1 ends with mode 1.
        if (param.optBoolean("wp.vad_enable", false)) {
          message.b.put(
            "wakeup_param_key_enable_vad.bool",
            BDSUtil.getBooleanArg(true)
          )
          message.b.put(
            "wakeup_param_key_mode.int",
            BDSUtil.getIntArg(2)
          )
          message.b.put(
            "wakeup_param_key_vad_dat_file_path.string",
            BDSUtil.getArg(
              "java.lang.String",
              context.applicationInfo.nativeLibraryDir
            )
          )
        } else {
          message.b.put(
            "wakeup_param_key_enable_vad.bool",
            BDSUtil.getBooleanArg(false)
          )
        }
        if (param.optBoolean("wp.kwd_enable", false)) {
          message.b.put(
            "wakeup_param_key_kwd.bool",
            BDSUtil.getBooleanArg(true)
          )
        }
        val port = param.optInt("audio.socketport")
        message.b.put(
          "mic_param_key_socket_port.int",
          BDSUtil.getIntArg(port)
        )
        if (logLevel != -1) {
          message.b.put(
            "common_param_key_debug_log_level.int",
            BDSUtil.getIntArg(logLevel)
          )
        }
        message.b.put(
          "wakeup_param_key_accept_audio_data.bool",
          BDSUtil.getBooleanArg(control.acceptAudioData)
        )
        // The volume flag is sent only when it is false. The default of true is expressed by
        // leaving the key out.
        val acceptVolume = param.optBoolean("accept-audio-volume", true)
        if (!acceptVolume) {
          message.b.put(
            "mic_accept_audio_volume.bool",
            BDSUtil.getBooleanArg(acceptVolume)
          )
        }
        val wpMode = param.optInt("wp.mode", 0)
        if (wpMode > 0) {
          message.b.put(
            "wakeup_param_key_mode.int",
            BDSUtil.getIntArg(wpMode)
          )
        }
        message.b.put(
          "asr_param_key_platform.string",
          BDSUtil.getArg("java.lang.String", "Android")
        )
        message.b.put(
          "asr_param_key_sdk_version.string",
          BDSUtil.getArg("java.lang.String", "C++ ASR core")
        )
        // A failure while sending the configuration is only printed. The load and start commands
        // below are still posted.
        try {
          core.c(message)
        } catch (e: Throwable) {
          e.printStackTrace()
        }
        // The order is configuration, then wak.load, then the original wp.start at the end of the
        // method.
        control.postCommand("wak.load")
        val ao = control.outFile
        if (ao != null && ao != "") {
          // create or truncate the output file
          var fos: OutputStream? = null
          try {
            fos = FileOutputStream(control.outFile)
            fos.write("".toByteArray())
          } catch (e: IOException) {
            e.printStackTrace()
          } finally {
            if (fos != null) {
              try {
                fos.close()
              } catch (e: IOException) {
                e.printStackTrace()
              }
            }
          }
        }
      } else if (cmd == "wp.stop") {
        // For wp.stop, wak.unload is posted before wp.stop itself.
        control.postCommand("wak.unload")
      }
      // Every non-empty command that reaches this point is forwarded, including wp.start after its
      // setup.
      control.postCommand(cmd)
    }
  }

  /**
   * Opens a ranged connection with no timeout and keeps it in quaternary, with an 8 KB buffered
   * stream in quinary for a(). It then records the total length. A 200 uses Content-Length, a 206
   * adds the offset, and any other code keeps the previously known length. For example, offset
   * 1000 with a 206 and Content-Length 4000 gives 5000.
   */
  @Throws(SourceException::class)
  public override fun e(offset: Long) {
    try {
      val connection: URLConnection = openConnection(-1, offset)
      quaternary = connection
      val mime = connection.contentType
      quinary = BufferedInputStream((quaternary as HttpURLConnection).inputStream, 8192)
      val httpConnection = quaternary as HttpURLConnection
      val code = httpConnection.responseCode
      val contentLengthValue = httpConnection.getHeaderField("Content-Length")
      // A non-numeric Content-Length throws NumberFormatException, which the IOException handler
      // below does not catch.
      var len = if (contentLengthValue == null) -1L else java.lang.Long.parseLong(contentLengthValue)
      if (code != 200) {
        if (code == 206) {
          len += offset
        } else {
          len = (tertiary as SourceDetails).length
        }
      }
      val url = (tertiary as SourceDetails).url
      // New details replace tertiary and are passed with the URL to the storage's b, so a later
      // instance built for this URL can pick them up.
      val details = SourceDetails(len, url, mime)
      tertiary = details
      (primary as SourceInfoStorage).b(url, details)
    } catch (e: IOException) {
      throw SourceException(
        "Error opening connection for " + (tertiary as SourceDetails).url + " with offset " + offset,
        e
      )
    }
  }

  /**
   * For each URL a task is built. It runs at once if the bitmap is in memory or on disk. Otherwise
   * only the first task per key runs, and later tasks for that key are parked until
   * dispatchWaiting releases them.
   */
  public fun load(request: ImageLoadRequest, callback: ImageLoadCallback) {
    for (i in 0 until request.count) {
      val task = ImageLoadTask(this, i, request, callback)
      val key = ImageCacheUtils.hashKey(request.urls[i])
      // The hash of the empty string is the same for every URL. It is checked as a second cache
      // key and appended to form the pending key.
      val emptyKey = ImageCacheUtils.hashKey("")
      // set when the task is queued behind a running load of the same key
      var deferred = false
      // This lock is the same one @Synchronized dispatchWaiting takes, so the check and the
      // registration of a pending key cannot interleave with the release of its waiters.
      synchronized(this) {
        val memoryCache = (primary as CacheHolder).cache as BitmapMemoryCache
        if ((memoryCache.get(key) as Bitmap?) == null && (memoryCache.get(emptyKey) as Bitmap?) == null) {
          var record: DiskSnapshot? = null
          try {
            if (!TextUtils.isEmpty(key)) {
              record = (secondary as DiskCache).get(key)
            }
            if (record == null && !TextUtils.isEmpty(emptyKey)) {
              record = (secondary as DiskCache).get(emptyKey)
            }
          } catch (e: IOException) {
            e.printStackTrace()
          }
          // Only the existence of a disk record matters here, so its streams are closed at once.
          record?.let { for (s in it.streams as Array<InputStream>) ImageCacheUtils.closeQuietly(s) }
          if (record == null) {
            val pendingKey = key + emptyKey
            val pending = quaternary as HashMap<String, Any?>
            val waiting = quinary as HashMap<String, MutableList<Runnable>>
            // A key already in pending means a download is in flight, and the task is added to
            // that key's waiting list instead of running.
            if (pending.containsKey(pendingKey)) {
              if (waiting.containsKey(pendingKey)) {
                val list = waiting[pendingKey]!!
                list.add(task)
                waiting[pendingKey] = list
              } else {
                val list = ArrayList<Runnable>()
                list.add(task)
                waiting[pendingKey] = list
              }
              deferred = true
            } else {
              // The first task for a key registers itself and runs. It is expected to call
              // dispatchWaiting when done, which loadBitmap does.
              pending[pendingKey] = task
            }
          }
        }
      }
      if (deferred) {
        continue
      }
      // The task runs outside the lock, on the shared ImageExecutor.
      ImageExecutor.shared.execute(task)
    }
  }

  /**
   * The package name defaults to the context's own, and the signature fingerprint is computed once
   * per instance. Both are then sent in a binder call that asks for the "OUID" string. A null or
   * empty reply becomes "".
   */
  @Throws(RemoteException::class)
  public fun getOuid(context: Context): String {
    if (TextUtils.isEmpty(secondary as String?)) {
      secondary = context.packageName
    }
    // A null fingerprint is not cached, because isEmpty is true for null. The hash is attempted
    // again on the next call.
    if (TextUtils.isEmpty(tertiary as String?)) {
      val packageName = secondary as String
      var fingerprint: String? = null
      var signatures: Array<Signature>?
      try {
        // 64 is the value of PackageManager.GET_SIGNATURES.
        signatures = context.packageManager.getPackageInfo(packageName, 64).signatures
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        signatures = null
      }
      if (signatures != null && signatures.size > 0) {
        val bytes = signatures[0].toByteArray()
        try {
          val instance = MessageDigest.getInstance("SHA1")
          if (instance != null) {
            val digest = instance.digest(bytes)
            val builder = StringBuilder()
            for (value in digest) {
              // Each byte becomes exactly two lowercase hex digits. Byte -1 gives 0xff or 0x100 =
              // 0x1ff, shown as "1ff" and cut to "ff". Byte 10 gives "10a", cut to "0a".
              builder.append(Integer.toHexString((value.toInt() and 0xff) or 0x100).substring(1, 3))
            }
            fingerprint = builder.toString()
          }
        } catch (e: NoSuchAlgorithmException) {
          e.printStackTrace()
        }
      }
      tertiary = fingerprint
    }
    val service = primary as org.repackage.a.a.a.a
    val packageName = secondary as String?
    val fingerprint = tertiary as String?
    val proxy = service as OpenIdBinderProxy
    // Both parcels come from the pool and are recycled in the finally block, even when transact or
    // readException throws.
    val parcel = Parcel.obtain()
    val reply = Parcel.obtain()
    val result = try {
      parcel.writeInterfaceToken("com.heytap.openid.IOpenID")
      parcel.writeString(packageName)
      parcel.writeString(fingerprint)
      parcel.writeString("OUID")
      proxy.remote.transact(1, parcel, reply, 0)
      // readException rethrows any exception the remote side wrote into the reply, before the
      // string is read.
      reply.readException()
      reply.readString()
    } finally {
      reply.recycle()
      parcel.recycle()
    }
    return if (TextUtils.isEmpty(result)) "" else result!!
  }

  /**
   * Lets the delegate draw through its c method, then paints the scrim over the whole view when
   * its color is not fully transparent. Finally it draws the icon centered on the reveal center.
   */
  public fun draw(canvas: Canvas) {
    val revealInfo = quaternary as RevealCircle?
    val hasRadius = revealInfo != null && revealInfo.radius != Float.MAX_VALUE
    val paint = tertiary as Paint
    val delegate = primary as Delegate
    val view = secondary as View
    if (hasRadius) {
      delegate.c(canvas)
      // The scrim paint starts with color 0, so nothing is painted until setScrimColor gives it a
      // visible alpha.
      if (Color.alpha(paint.color) != 0) {
        canvas.drawRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), paint)
      }
    } else {
      delegate.c(canvas)
      if (Color.alpha(paint.color) != 0) {
        canvas.drawRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), paint)
      }
    }
    // The icon is drawn only when both a drawable and a reveal circle are set.
    val img = quinary as Drawable?
    if (img != null && (quaternary as RevealCircle?) != null) {
      val bounds: Rect = img.bounds
      // The drawable's bounds are centered on the reveal center. With center (100, 80) and 40x20
      // bounds, the canvas moves to (80, 70), draws, and moves back.
      val x = (quaternary as RevealCircle).centerX - bounds.width() / 2f
      val y = (quaternary as RevealCircle).centerY - bounds.height() / 2f
      canvas.translate(x, y)
      (quinary as Drawable).draw(canvas)
      canvas.translate(-x, -y)
    }
  }

  /**
   * Runs every task parked under key + suffix on the shared executor, then clears the key from
   * both maps. After this, a later load for the same key that misses the caches starts a fresh
   * download.
   */
  @Synchronized
  public fun dispatchWaiting(key: String, suffix: String) {
    val pendingKey = key + suffix
    val waiting = quinary as HashMap<String, List<Runnable>>
    if (waiting.containsKey(pendingKey)) {
      for (runnable in waiting[pendingKey]!!) {
        ImageExecutor.shared.execute(runnable)
      }
      waiting.remove(pendingKey)
    }
    (quaternary as HashMap<String, Any?>).remove(pendingKey)
  }

  /**
   * Opens a 10-second connection from offset 0 only to learn length and MIME type, then stores the
   * new details. The stream is opened and closed without being read.
   */
  @Throws(SourceException::class)
  public fun fetchSourceInfo() {
    var inputStream: Closeable? = null
    var connection: HttpURLConnection? = null
    try {
      // If this throws an IOException, tertiary keeps its previous details, so length() can still
      // see the unfetched marker.
      connection = openConnection(10000, 0L)
      val contentLengthValue = connection.getHeaderField("Content-Length")
      val length = if (contentLengthValue == null) -1L else java.lang.Long.parseLong(contentLengthValue)
      val mime = connection.contentType
      inputStream = connection.inputStream
      val url = (tertiary as SourceDetails).url
      val details = SourceDetails(length, url, mime)
      tertiary = details
      (primary as SourceInfoStorage).b(url, details)
      Objects.toString(tertiary as SourceDetails?)
    } catch (e: IOException) {
      // the source info stays unresolved; resources are released below
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close()
        } catch (e: IOException) {
        }
      }
      connection?.disconnect()
    }
  }

  /**
   * Returns a copy so callers cannot change the stored circle. A stored radius of Float.MAX_VALUE
   * means the circle covers the view, and in the copy it is replaced by e_2.e computed from the
   * center and the view size.
   */
  public fun getRevealInfo(): RevealCircle? {
    val revealInfo = quaternary as RevealCircle? ?: return null
    val copy = RevealCircle(revealInfo)
    if (copy.radius == Float.MAX_VALUE) {
      val centerX = copy.centerX
      val centerY = copy.centerY
      val view = secondary as View
      copy.radius = e_2.e(centerX, centerY, view.width, view.height)
    }
    return copy
  }

  @Synchronized
  @Throws(SourceException::class)
  public override fun length(): Long {
    // Int.MIN_VALUE marks a length that has not been fetched yet
    if ((tertiary as SourceDetails).length == -2147483648L) {
      fetchSourceInfo()
    }
    return (tertiary as SourceDetails).length
  }

  /**
   * The result is true only when delegate.d() is true and the reveal circle is either absent or
   * marked as covering the view with Float.MAX_VALUE.
   */
  public fun isOpaque(): Boolean {
    val delegateOpaque = (primary as Delegate).d()
    var opaque = false
    if (delegateOpaque) {
      val revealInfo = quaternary as RevealCircle?
      if (!(revealInfo != null && revealInfo.radius != Float.MAX_VALUE)) {
        opaque = true
      }
    }
    return opaque
  }

  /**
   * Consumes Boolean show/hide requests from the channel in quaternary for as long as iterator.a()
   * returns true. Calls b with the view for true and a with the window token for false, on the
   * manager in secondary.
   */
  public suspend fun keyboardVisibilityLoop() {
    val channel = quaternary as CommandChannel
    val iterator: ChannelIterator<*> = CommandChannelIterator(channel)
    while (iterator.a()) {
      var show = iterator.next() as Boolean
      // a newer queued request overrides the current one
      var latest: Any? = (quaternary as CommandChannel).pollLatest()
      // A ChannelFailure from the poll means no newer value, so it counts as null and the current
      // request stands. If true and then false are queued, next gives true, the poll gives false,
      // and only false is acted on.
      if (latest is ChannelFailure) {
        latest = null
      }
      val pending = latest as Boolean?
      if (pending != null) {
        show = pending
      }
      val view = primary as View
      val inputMethodManager = secondary as InputMethodManager
      if (show) {
        inputMethodManager.b(view)
      } else {
        inputMethodManager.a(view.windowToken)
      }
    }
  }

  /**
   * A null or empty key, or a key absent from the disk cache, returns null. Otherwise the cached
   * file is decoded and added to the memory cache unless the memory cache already holds that key.
   */
  @Throws(IOException::class)
  public fun loadFromDisk(key: String?, request: ImageLoadRequest): Bitmap? {
    val empty = TextUtils.isEmpty(key)
    var bitmap: Bitmap? = null
    if (empty) {
      return null
    }
    val snapshot = (secondary as DiskCache).get(key)
    if (snapshot != null) {
      val fd: FileDescriptor = ((snapshot.streams as Array<InputStream>)[0] as FileInputStream).fd
      val size = request.size
      val options = BitmapFactory.Options()
      // The first decode reads only the image bounds, so the sample size can be chosen before any
      // pixels are allocated.
      options.inJustDecodeBounds = true
      BitmapFactory.decodeFileDescriptor(fd, null, options)
      // The target is a request.size by request.size square, and the calculator picks the
      // subsampling factor from the bounds against it.
      options.inSampleSize = SampleSizeCalculator.calculateInSampleSize(options, size, size)
      options.inJustDecodeBounds = false
      bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options)
      for (s in snapshot.streams as Array<InputStream>) ImageCacheUtils.closeQuietly(s)
      if (bitmap != null) {
        val holder = primary as CacheHolder
        if (((holder.cache as BitmapMemoryCache).get(key) as Bitmap?) == null) {
          (holder.cache as BitmapMemoryCache).put(key, bitmap)
        }
      }
    }
    return bitmap
  }

  /**
   * Downloads the URL into the disk cache when no other writer holds its entry. It then releases
   * tasks waiting on the key and returns whatever loadFromDisk finds. When another writer is
   * active, it only reads from disk.
   */
  @Throws(IOException::class)
  public fun loadBitmap(index: Int, request: ImageLoadRequest): Bitmap? {
    val url = request.urls[index]
    val empty = TextUtils.isEmpty(url)
    if (empty) {
      return null
    }
    val key = ImageCacheUtils.hashKey(url)
    val diskCache = secondary as DiskCache
    // The disk cache's own lock guards the entry map and the journal, so two callers cannot both
    // become writers for one key.
    val writer: DiskWriter? = synchronized(diskCache) {
      if (diskCache.journalWriter == null) {
        throw IllegalStateException("cache is closed")
      }
      DiskCache.validateKey(key)
      var entry = diskCache.entries.get(key) as DiskEntry?
      if (entry == null) {
        entry = DiskEntry(diskCache, key)
        diskCache.entries.put(key, entry)
      } else if (entry.currentWriter != null) {
        // An entry that already has a writer yields null here. The download and the dispatch are
        // skipped, and only the disk read at the end runs.
        return@synchronized null
      }
      val newWriter = DiskWriter(diskCache, entry)
      entry.currentWriter = newWriter
      // The DIRTY line is written and flushed before any data is written for the key.
      diskCache.journalWriter.write("DIRTY " + key + "\n")
      diskCache.journalWriter.flush()
      newWriter
    }
    if (writer != null) {
      val stream: OutputStream = writer.newOutputStream()
      var downloaded = false
      // Only URLs that start with "http" are fetched, which covers https as well. For any other
      // scheme the stream is closed and the edit is aborted below.
      if (url.startsWith("http")) {
        var connection: HttpURLConnection? = null
        var input: BufferedInputStream? = null
        var output: BufferedOutputStream? = null
        try {
          connection = URL(url).openConnection() as HttpURLConnection
          connection = followRedirects(connection)
          input = BufferedInputStream(connection.inputStream, 8192)
          output = BufferedOutputStream(stream, 8192)
          // Copies one byte at a time, but both streams are buffered in 8 KB blocks, so the
          // underlying reads and writes happen in chunks.
          while (true) {
            val read = input.read()
            if (read == -1) {
              break
            }
            output.write(read)
          }
          downloaded = true
        } catch (e: IOException) {
          Log.e("b", "downloadBitmap failed." + e)
        } finally {
          connection?.disconnect()
          ImageCacheUtils.closeQuietly(output)
          // Closing the buffered output also closes the stream it wraps, so the raw stream is
          // closed directly only when the wrapper was never created.
          if (output == null) ImageCacheUtils.closeQuietly(stream)
          ImageCacheUtils.closeQuietly(input)
        }
      } else {
        ImageCacheUtils.closeQuietly(stream)
      }
      // A completed download is committed unless the writer recorded errors. In that case the edit
      // is completed as failed and the entry is removed. A failed download aborts the edit.
      if (downloaded) {
        val owner = writer.owner as DiskCache
        if (writer.hasErrors) {
          DiskCache.completeEdit(owner, writer, false)
          owner.remove((writer.entry as DiskEntry).key)
        } else {
          DiskCache.completeEdit(owner, writer, true)
        }
      } else {
        writer.abort()
      }
      diskCache.flush()
      // Waiting tasks are released whatever the outcome, so they re-check the caches instead of
      // staying parked.
      dispatchWaiting(ImageCacheUtils.hashKey(url), ImageCacheUtils.hashKey(""))
    }
    return loadFromDisk(key, request)
  }

  /**
   * Follows 301, 302 and 303 by hand. The injector's headers, the Range header and the timeouts
   * are applied again on every hop. The sixth redirect raises redirectCount to 6 and throws, so at
   * most five are followed.
   */
  @Throws(SourceException::class, IOException::class)
  public fun openConnection(timeout: Int, offset: Long): HttpURLConnection {
    var url = (tertiary as SourceDetails).url
    var redirectCount = 0
    var connection: HttpURLConnection
    do {
      val openedConnection = URL(url).openConnection()
      connection = openedConnection as HttpURLConnection
      for (entry in (secondary as HeaderInjector).g().entries) {
        connection.setRequestProperty(entry.key as String, entry.value as String)
      }
      // The Range header is sent only when the offset is greater than 0. The server's choice of
      // 200 or 206 then drives the length logic in e.
      if (offset > 0L) {
        connection.setRequestProperty("Range", "bytes=$offset-")
      }
      // A timeout of 0 or less, such as the -1 from e, leaves the connection's default timeouts in
      // place.
      if (timeout > 0) {
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
      }
      val responseCode = connection.responseCode
      val isRedirect = responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
          responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
          responseCode == HttpURLConnection.HTTP_SEE_OTHER
      if (isRedirect) {
        url = connection.getHeaderField("Location")
        redirectCount++
        connection.disconnect()
      }
      if (redirectCount > 5) {
        throw SourceException("Too many redirects: $redirectCount")
      }
    } while (isRedirect)
    return connection
  }

  /**
   * Both setters only replace state and invalidate the view, and the new value appears on the next
   * draw.
   */
  public fun setImageDrawable(drawable: Drawable?) {
    quinary = drawable
    (secondary as View).invalidate()
  }

  public fun setScrimColor(color: Int) {
    (tertiary as Paint).color = color
    (secondary as View).invalidate()
  }

  /**
   * Never keeps the caller's object, but copies its values into the stored circle. Null clears the
   * circle. A radius within 0.0001 of, or above, e_2.e for the center and view size is stored as
   * Float.MAX_VALUE, which draw, isOpaque and getRevealInfo treat as covering the view.
   */
  public fun setRevealInfo(target: RevealCircle?) {
    val view = secondary as View
    if (null == target) {
      quaternary = null
    } else {
      val current = quaternary as RevealCircle?
      if (null == current) {
        quaternary = RevealCircle(target)
      } else {
        val centerX = target.centerX
        val centerY = target.centerY
        val radius = target.radius
        current.centerX = centerX
        current.centerY = centerY
        current.radius = radius
      }
      if (target.radius + 0.0001f >= e_2.e(target.centerX, target.centerY, view.width, view.height)) {
        (quaternary as RevealCircle).radius = Float.MAX_VALUE
      }
    }
    view.invalidate()
  }

  /**
   * Only kinds 4, 6 and 11 have a custom form. Any other kind falls back to the default object
   * string.
   */
  public override fun toString(): String {
    return when (kind) {
      4 -> {
        val sb = StringBuilder()
        sb.append(
          "FontRequest {mProviderAuthority: " + (primary as String?) +
            ", mProviderPackage: " + (secondary as String?) +
            ", mQuery: " + (tertiary as String?) + ", mCertificates:"
        )
        // Each certificate set is printed in brackets, with each certificate as quoted Base64.
        val certificates = quaternary as List<*>
        for (i in certificates.indices) {
          sb.append(" [")
          val set = certificates[i] as List<*>
          for (j in set.indices) {
            sb.append(" \"")
            sb.append(Base64.encodeToString(set[j] as ByteArray, Base64.DEFAULT))
            sb.append("\"")
          }
          sb.append(" ]")
        }
        sb.append("}mCertificatesArray: 0").toString()
      }
      // The source details object supplies its own string form inside this wrapper.
      6 -> "HttpUrlSource{sourceInfo='" + (tertiary as SourceDetails?) + "}"
      // A tag that is this instance, as set by the builder constructor, prints as null.
      11 -> {
        val builder = StringBuilder("Request{method=").append(secondary as String?).append(", url=")
          .append(primary as RequestUrl?).append(", tag=")
        val tag = quinary as MediaHelper?
        builder.append(if (tag === this) null else tag).append('}').toString()
      }
      else -> super.toString()
    }
  }

  /**
   * The role-neutral constructor stores the five slots exactly as given.
   */
  public constructor(
    primary: Any?,
    secondary: Any?,
    tertiary: Any?,
    quaternary: Any?,
    quinary: Any?,
    kind: Int
  ) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
    this.quaternary = quaternary
    this.quinary = quinary
  }

  /**
   * Only kind 12 fills slots, with a fresh Any in quaternary and a D_2 built on this in quinary.
   * Any other kind leaves every slot null.
   */
  public constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      12 -> {
        primary = null
        secondary = null
        tertiary = null
        quaternary = Any()
        quinary = D_2(3, this)
      }
      else -> {
      }
    }
  }

  /**
   * Builds the kind 7 holder. Assets are taken only when the callback is a View. Otherwise a
   * message is passed to b_2.b and secondary stays null. tertiary holds the ".ttf" extension
   * string.
   */
  public constructor(callback: Drawable.Callback?) {
    kind = 7
    primary = z_2(7, false)
    quaternary = HashMap<Any?, Any?>()
    quinary = HashMap<Any?, Any?>()
    tertiary = ".ttf"
    if (callback !is View) {
      b_2.b("LottieDrawable must be inside of a view for images to work.")
      secondary = null
    } else {
      secondary = callback.context.assets
    }
  }

  /**
   * Builds the kind 3 holder, with the layout in primary and two empty lists in secondary and
   * quinary.
   */
  public constructor(layout: MotionLayout) {
    kind = 3
    secondary = ArrayList<Any?>()
    quinary = ArrayList<Any?>()
    primary = layout
  }

  /**
   * Builds the kind 6 HTTP source. It reuses stored details when the storage knows the URL.
   * Otherwise it starts with the Int.MIN_VALUE length marker and a MIME type guessed from the
   * extension, so that length() fetches later.
   */
  public constructor(url: String, sourceInfoStorage: SourceInfoStorage, headerInjector: HeaderInjector) {
    kind = 6
    primary = sourceInfoStorage
    secondary = headerInjector
    var details = sourceInfoStorage.get(url) as SourceDetails?
    if (details == null) {
      val singleton = MimeTypeMap.getSingleton()
      val extension = MimeTypeMap.getFileExtensionFromUrl(url)
      // A URL with no extension gets a null MIME type. One ending in .mp4 gets the type the
      // platform maps to mp4.
      val mime = if (TextUtils.isEmpty(extension)) null else singleton.getMimeTypeFromExtension(extension)
      details = SourceDetails(-2147483648L, url, mime)
    }
    tertiary = details
  }

  /**
   * The copy shares the same details, storage and injector objects with the source but no
   * connection or stream, so it must call e before reading.
   */
  public constructor(source: MediaHelper) {
    kind = 6
    tertiary = source.tertiary as SourceDetails?
    primary = source.primary as SourceInfoStorage?
    secondary = source.secondary as HeaderInjector?
  }

  /**
   * Builds the kind 4 font request holder used by toString.
   */
  public constructor(
    providerAuthority: String,
    providerPackage: String,
    query: String?,
    certificates: List<*>
  ) {
    kind = 4
    primary = providerAuthority
    secondary = providerPackage
    tertiary = query
    quaternary = certificates
    // The id joins the three strings with dashes, so "a", "b" and a null query give "a-b-null".
    quinary = providerAuthority + "-" + providerPackage + "-" + query
  }

  /**
   * Builds the kind 0 bitmap loader. It uses a bitmap_cache directory on external cache storage
   * when mounted and on internal cache storage otherwise, an in-memory LRU cache, and the pending
   * and waiting maps used by load.
   */
  public constructor(context: Context) {
    kind = 0
    val cachePath = if (Environment.getExternalStorageState() == "mounted") {
      context.externalCacheDir!!.path
    } else {
      context.cacheDir.path
    }
    val file = File(cachePath + File.separator + "bitmap_cache")
    if (!file.exists()) {
      file.mkdirs()
    }
    val usableSpace = file.usableSpace
    var diskCache: DiskCache? = null
    // the disk cache needs more than 50 MB of free space
    if (usableSpace > 52428800L) {
      try {
        diskCache = DiskCache.open(file)
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
    secondary = diskCache
    val holder = CacheHolder(4)
    // The memory cache gets an eighth of the maximum heap, counted in KB. A 256 MB heap gives
    // 262144 / 8 = 32768 KB.
    val cacheSize = (Runtime.getRuntime().maxMemory() / 1024L).toInt() / 8
    holder.cache = BitmapMemoryCache(cacheSize)
    primary = holder
    tertiary = ImageCacheUtils.sampler
    quaternary = HashMap<String, Any?>()
    quinary = HashMap<String, Any?>()
  }

  /**
   * Builds the kind 2 keyboard helper. It keeps the view, an input controller, a channel that
   * keyboardVisibilityLoop reads, a view callback, and an attach-state listener registered on the
   * view.
   */
  public constructor(view: View) {
    kind = 2
    val context = view.context
    val controller = InputMethodController()
    controller.lazyManager = i_2.r(ThreadSafety.NONE, ContextProvider(context, 0))
    primary = view
    secondary = controller
    val emptySelection = SelectionRange.zero
    val text = AnnotatedText("")
    EditorValue(text, emptySelection, null)
    tertiary = i_2.r(ThreadSafety.NONE, ServiceProvider(0, this))
    // The channel from ChannelFactory.create is what keyboardVisibilityLoop iterates and polls.
    quaternary = ChannelFactory.create(-1, 0, 6)
    quinary = ViewCallback(0, this)
    view.addOnAttachStateChangeListener(AttachListener(0, this))
  }

  /**
   * The delegate must itself be a View, because the cast fails otherwise. setWillNotDraw(false)
   * ensures the view's drawing pass is not skipped.
   */
  public constructor(delegate: Delegate) {
    kind = 13
    primary = delegate
    val view = delegate as View
    secondary = view
    view.setWillNotDraw(false)
    Path()
    Paint(7)
    // Flag 1 is Paint.ANTI_ALIAS_FLAG. Color 0 keeps the scrim invisible until setScrimColor is
    // called.
    val paint = Paint(1)
    tertiary = paint
    paint.color = 0
  }

  /**
   * Builds the kind 10 holder, with a single-thread scheduled executor, an empty list, the client
   * in quinary and a G_2 built on this.
   */
  public constructor(client: h_2) {
    kind = 10
    quinary = client
    primary = ScheduledThreadPoolExecutor(1)
    secondary = ArrayList<Any?>()
    quaternary = G_2(1, this)
  }
}
